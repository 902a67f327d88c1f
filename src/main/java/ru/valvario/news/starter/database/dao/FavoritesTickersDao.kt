package ru.valvario.news.starter.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ru.valvario.news.starter.database.entities.FavoritesTickersEntity

@Dao
abstract class FavoritesTickersDao : BaseDao<FavoritesTickersEntity>() {

    /**
     * The alias lets Room map the single column straight to a String list.
     */
    @Query("select ticker_asset as tickerAsset from favorites_tickers_table")
    abstract fun loadFavoritesTickersAsFlow(): Flow<List<String>>

    @Query("select * from favorites_tickers_table")
    abstract suspend fun loadFavoritesTickers(): List<FavoritesTickersEntity>

    /**
     * Returns the count of updated rows, 0 if the primary key is not present.
     */
    @Update(entity = FavoritesTickersEntity::class)
    abstract suspend fun updateFavoritesTicker(favoritesTickersEntity: FavoritesTickersEntity): Int

    /**
     * Clears every favourite; rows are not restored by any call here.
     */
    @Query("delete from favorites_tickers_table")
    abstract suspend fun deleteFavoritesTickers()
}
