/*
 * Room access to favorites_tickers, where reads follow id order, so tickers come back in insertion
 * order.
 */
package ru.valvario.core.database.tickers.favorite

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoritesTickersDao {

    @Query("select * from favorites_tickers order by id")
    suspend fun loadFavoritesTickers(): List<FavoritesTickersEntity>

    /**
     * The Flow emits the ticker strings again whenever the table changes.
     */
    @Query("select ticker from favorites_tickers order by id")
    fun loadFavoritesTickersAsFlow(): Flow<List<String>>

    /**
     * REPLACE overwrites a row whose id clashes; the returned list holds the row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: List<FavoritesTickersEntity>): List<Long>

    @Update
    suspend fun update(obj: List<FavoritesTickersEntity>)

    /**
     * Empties the table.
     */
    @Query("delete from favorites_tickers")
    suspend fun deleteFavoritesTickers()
}
