/*
 * One queued event row. It holds the serialized event, a status code, a priority and a timestamp.
 * Leaving id at 0 lets Room generate it.
 */
package ru.valvario.news.starter.rbc_metrica.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events_queue_table")
data class RbcEventEntity(
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        val event: String,
        val status: Int,
        val priority: Int = 0,
        val timestamp: Long
)
