/*
 * Each initialize call returns a new generated AppDatabase_Impl for Room to use.
 */
package ru.valvario.core.database

import androidx.room.RoomDatabaseConstructor

object AppDatabaseConstructor : RoomDatabaseConstructor<AppDatabase> {
    override fun initialize(): AppDatabase {
        return AppDatabase_Impl()
    }
}
