package ru.valvario.metrics.data.database

import androidx.room.RoomDatabaseConstructor

/**
 * Each platform supplies the actual object that builds the generated implementation.
 */
@Suppress("KotlinNoActualForExpect", "EXPECT_ACTUAL_CLASSIFIERS_ARE_IN_BETA_WARNING")
internal expect object RbcMetricsDatabaseConstructor : RoomDatabaseConstructor<RbcMetricsDatabase> {
	override fun initialize(): RbcMetricsDatabase
}
