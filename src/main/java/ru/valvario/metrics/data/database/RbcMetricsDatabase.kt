/*
 * Declares the Room database for the events_queue table of RbcEventEntity rows at schema version
 * 1, built through RbcMetricsDatabaseConstructor and exposing the queue DAO.
 */
package ru.valvario.metrics.data.database

import androidx.room.ConstructedBy
import androidx.room.Database
import androidx.room.RoomDatabase
import ru.valvario.metrics.data.database.dao.EventsQueueDao
import ru.valvario.metrics.data.database.entity.RbcEventEntity

@Database(
	entities = [RbcEventEntity::class],
	version = 1,
	exportSchema = false
)
@ConstructedBy(RbcMetricsDatabaseConstructor::class)
internal abstract class RbcMetricsDatabase : RoomDatabase() {

	abstract fun eventsQueueDao(): EventsQueueDao

}
