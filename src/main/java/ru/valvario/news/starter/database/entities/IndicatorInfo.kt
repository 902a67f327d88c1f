/*
 * Room entity holding one quote snapshot per tag, with nullable price, range and change figures.
 */
package ru.valvario.news.starter.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class IndicatorInfo(
        @PrimaryKey val tag: String,
        val diffHigh: Double?,
        val timestamp: Int?,
        val bid: Double?,
        val high: Double?,
        val ask: Double?,
        val dt: String?,
        val diffLow: Double?,
        val chgPercent: Double?,
        val chgAbs: Double?,
        val value: Double?,
        val low: Double?,
        val closed: Boolean
)
