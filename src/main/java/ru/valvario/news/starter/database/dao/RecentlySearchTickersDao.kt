/*
 * Room access for the recent search history: a Flow of the search strings for observers, an update
 * by primary key and a delete-all; inserts come from BaseDao.
 */
package ru.valvario.news.starter.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ru.valvario.news.starter.database.entities.RecentlySearchTickersEntity

@Dao
abstract class RecentlySearchTickersDao : BaseDao<RecentlySearchTickersEntity>() {

    /**
     * The single column maps to the String list in the Flow.
     */
    @Query("select search_text from recently_search_tickers")
    abstract fun loadRecentlySearchAsFlow(): Flow<List<String>>

    /**
     * Matches the row by primary key and returns the number of rows changed.
     */
    @Update(entity = RecentlySearchTickersEntity::class)
    abstract suspend fun updateRecentlySearch(update: RecentlySearchTickersEntity): Int

    /**
     * Clears the whole history.
     */
    @Query("delete from recently_search_tickers")
    abstract suspend fun deleteRecentlySearchTickers()
}
