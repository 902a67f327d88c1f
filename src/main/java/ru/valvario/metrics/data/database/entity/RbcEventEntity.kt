/*
 * Maps one queued metrics event to an events_queue row. An id of 0 lets the database assign the
 * next id on insert, and priority defaults to 0.
 */
package ru.valvario.metrics.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events_queue")
data class RbcEventEntity (
	@PrimaryKey(autoGenerate = true)
	val id: Int = 0,
	/**
	 * Тело метрики
	 */
	val event: String,

	/**
	 * Статус
	 */
	val status: Int,

	/**
	 * Приоритет
	 */
	val priority: Int = 0,

	/**
	 * Отметка времени
	 */
	val timestamp: Long,
)
