/*
 * Room access to events_queue_table, used as a queue: the reads by status return the oldest rows
 * first by ascending id, up to a limit. Reads by status and the row count return Flows, which Room
 * re-emits when the table changes. Lookups by id and the deletes are plain synchronous calls. Rows
 * can be removed by a list of ids or by trimming from the head of the queue.
 */
package ru.valvario.news.starter.rbc_metrica.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.valvario.news.starter.database.dao.BaseDao
import ru.valvario.news.starter.rbc_metrica.database.entities.RbcEventEntity

@Dao
abstract class EventsQueueDao : BaseDao<RbcEventEntity>() {
    @Query(
            "SELECT id FROM events_queue_table " +
                    "WHERE status = :status " +
                    "ORDER BY id ASC LIMIT :limit "
    )
    abstract fun getEventIdsWithStatus(limit: Int, status: Int): Flow<List<Int>>

    @Query(
            "SELECT * FROM events_queue_table " +
                    "WHERE status = :status " +
                    "ORDER BY id ASC LIMIT :limit "
    )
    abstract fun getEventsWithStatus(limit: Int, status: Int): Flow<List<RbcEventEntity>>

    @Query(
            "SELECT * FROM events_queue_table " +
                    "WHERE id IN (:ids) " +
                    "ORDER BY id ASC "
    )
    abstract fun getEventsById(ids: List<Int>): List<RbcEventEntity>

    @Query(
            "SELECT COUNT(id) FROM events_queue_table"
    )
    abstract fun getEventsNumber(): Flow<Int>

    @Query(
            "DELETE FROM events_queue_table " +
                    "WHERE id in (:ids) "
    )
    abstract fun deleteEvents(ids: List<Int>)

    @Query(
            "DELETE FROM events_queue_table WHERE id IN " +
                    "(SELECT id FROM events_queue_table " +
                    "ORDER BY id ASC LIMIT :number)"
    )
    /**
     * Removes the number rows with the lowest ids. With ids 5, 6, 9, 12 and number 3, it deletes
     * 5, 6 and 9 and keeps 12.
     */
    abstract fun deleteFirstRows(number: Int)
}
