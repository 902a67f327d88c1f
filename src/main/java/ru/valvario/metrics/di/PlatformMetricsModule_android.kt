/*
 * Supplies the Android Room builder for the metrics database, built from the Koin-provided
 * Context.
 */
package ru.valvario.metrics.di

import android.content.Context
import androidx.room.RoomDatabase
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import ru.valvario.metrics.data.database.RbcMetricsDatabase
import ru.valvario.metrics.database.databaseBuilder

val PlatformMetricsModule = module {
    single<RoomDatabase.Builder<RbcMetricsDatabase>> {
        databaseBuilder(
            context = get<Context>()
        )
    }.onOptions {
        // This qualifier lets MetricsModule request the builder by database type.
        qualifier = qualifier<RbcMetricsDatabase>()
    }
}
