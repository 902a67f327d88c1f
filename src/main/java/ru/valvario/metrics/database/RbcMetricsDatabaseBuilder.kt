/*
 * Uses the application context so the builder is not tied to an Activity's lifetime. The absolute
 * path from getDatabasePath places the file in the app's databases directory, and the factory
 * hands Room the constructor object's initialize().
 */
package ru.valvario.metrics.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import ru.valvario.metrics.data.database.RbcMetricsDatabase
import ru.valvario.metrics.data.database.RbcMetricsDatabaseConstructor

/**
 * The Android builder of the metrics queue database file; RbcMetricsDatabase(builder) builds it.
 */
internal fun databaseBuilder(context: Context): RoomDatabase.Builder<RbcMetricsDatabase> {
    val appContext = context.applicationContext
    return Room.databaseBuilder<RbcMetricsDatabase>(
        context = appContext,
        name = appContext.getDatabasePath("rbc_metrics.db").absolutePath,
        factory = { RbcMetricsDatabaseConstructor.initialize() },
    )
}
