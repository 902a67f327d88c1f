/*
 * Builds the database from a caller-configured Room builder, adding no options.
 */
package ru.valvario.metrics.data.database

import androidx.room.RoomDatabase

internal fun RbcMetricsDatabase(
	builder: RoomDatabase.Builder<RbcMetricsDatabase>
): RbcMetricsDatabase {
	return builder
		.build()
}
