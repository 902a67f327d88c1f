/*
 * Finishes a caller-supplied builder by adding all migrations and the bundled SQLite driver, and
 * runs queries on Dispatchers.IO.
 */
@file:JvmName("AppDatabaseKt")

package ru.valvario.core.database

import androidx.room.RoomDatabase
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import kotlinx.coroutines.Dispatchers

fun AppDatabase(builder: RoomDatabase.Builder<AppDatabase>): AppDatabase {
    return builder
        .addMigrations(*migrations.toTypedArray())
        .setDriver(BundledSQLiteDriver())
        .setQueryCoroutineContext(Dispatchers.IO)
        .build()
}
