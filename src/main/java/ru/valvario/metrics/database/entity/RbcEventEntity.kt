/*
 * Room row of the events table; the database assigns id on insert as long as it is left at 0.
 */
package ru.valvario.metrics.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events")
internal data class RbcEventEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val event: String,
    val status: Int,
    val priority: Int = 0,
    val timestamp: Long
)
