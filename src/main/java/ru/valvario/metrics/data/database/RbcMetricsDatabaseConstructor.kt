/*
 * Lets Room build RbcMetricsDatabase by returning a new RbcMetricsDatabase_Impl on each call.
 */
package ru.valvario.metrics.data.database

import androidx.room.RoomDatabaseConstructor

internal object RbcMetricsDatabaseConstructor : RoomDatabaseConstructor<RbcMetricsDatabase> {
	override fun initialize(): RbcMetricsDatabase = RbcMetricsDatabase_Impl()
}
