package ru.valvario.core.database.tickers.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentlySearchTickersDao {
	@Insert
	suspend fun insert(searchTickersEntity: RecentlySearchTickersEntity): Long

	@Update
	suspend fun update(searchTickersEntity: RecentlySearchTickersEntity)

	@Query("DELETE FROM recently_search_tickers")
	suspend fun deleteAll()

	/**
	 * Emits again whenever recently_search_tickers changes. Rows come in no defined order, and duplicate
	 * texts appear as many times as they were inserted.
	 */
	@Query("SELECT search_text FROM recently_search_tickers")
	fun loadRecentlySearchAsFlow(): Flow<List<String>>
}
