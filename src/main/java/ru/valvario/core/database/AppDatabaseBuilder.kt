/*
 * Creates the Room builder for the app's database file.
 */
package ru.valvario.core.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The Android builder of the app database file; AppDatabase(builder) adds the migrations and
 * the driver.
 */
fun databaseBuilder(context: Context): RoomDatabase.Builder<AppDatabase> {
    // Only the application context is kept, never an activity.
    val appContext = context.applicationContext
    // name is the absolute path of reader.db in the app's database directory.
    return Room.databaseBuilder<AppDatabase>(
        context = appContext,
        name = appContext.getDatabasePath("reader.db").absolutePath,
        factory = { AppDatabaseConstructor.initialize() },
    )
}
