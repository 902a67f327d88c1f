/*
 * Room access for the stored favourite tickers: a Flow of the ticker strings for observers, a
 * suspend full-row load, a single-row update and a delete-all.
 */
package ru.valvario.news.starter.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ru.valvario.news.starter.database.entities.FavoritesTickersEntity

@Dao
abstract class FavoritesTickersDao : BaseDao<FavoritesTickersEntity>() {

    /**
     * Room maps the single column straight to a String list.
     */
    @Query("select ticker from favorites_tickers")
    abstract fun loadFavoritesTickersAsFlow(): Flow<List<String>>

    /**
     * Loads whole rows, while the Flow above carries only the ticker column.
     */
    @Query("select * from favorites_tickers")
    abstract suspend fun loadFavoritesTickers(): List<FavoritesTickersEntity>

    /**
     * Matches the row by the entity's primary key and returns how many rows changed.
     */
    @Update(entity = FavoritesTickersEntity::class)
    abstract suspend fun updateFavoritesTicker(favoritesTickersEntity: FavoritesTickersEntity): Int

    /**
     * Empties the table without a condition.
     */
    @Query("delete from favorites_tickers")
    abstract suspend fun deleteFavoritesTickers()
}
