/*
 * Room data-access interface for the events queue table: it reads pending events by status as
 * observable flows, oldest timestamp first, inserts and batch-updates rows, and trims the table by
 * age, by count or by id. The Flow-returning queries emit again whenever the table changes, while
 * the plain functions run synchronously on the calling thread.
 */
package ru.valvario.metrics.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ru.valvario.metrics.database.entity.RbcEventEntity

@Dao
internal interface EventsQueueDao {
    @Query("SELECT * FROM events WHERE status = :status ORDER BY timestamp ASC LIMIT :limit")
    fun getEventsWithStatus(limit: Int, status: Int): Flow<List<RbcEventEntity>>

    @Query("SELECT id FROM events WHERE status = :status ORDER BY timestamp ASC LIMIT :limit")
    fun getEventIdsWithStatus(limit: Int, status: Int): Flow<List<Int>>

    @Query("SELECT * FROM events WHERE id IN (:ids) ORDER BY timestamp ASC")
    fun getEventsById(ids: List<Int>): List<RbcEventEntity>

    @Query("SELECT count(*) FROM events")
    fun getEventsNumber(): Flow<Int>

    @Insert
    fun insert(entity: RbcEventEntity): Long

    @Update
    fun update(entity: List<RbcEventEntity>)

    @Query("DELETE FROM events WHERE timestamp < :minPossibleTimestamp")
    fun deleteOutdatedEvents(minPossibleTimestamp: Long)

    /**
     * Deletes the given number of oldest rows by timestamp; with number 3 and five rows, only the
     * two newest remain.
     */
    @Query("DELETE FROM events WHERE id IN (SELECT id FROM events ORDER BY timestamp ASC LIMIT :number)")
    fun deleteFirstRows(number: Int)

    @Query("DELETE FROM events WHERE id IN (:ids)")
    fun deleteEvents(ids: List<Int>)
}
