/*
 * Room entity with the same quote fields as IndicatorInfo plus a display order and a show flag;
 * toIndicatorInfo drops those two to give the plain quote.
 */
package ru.valvario.news.starter.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class KeyIndicator(@PrimaryKey val tag: String,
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
                        val closed: Boolean,
                        val order: Int,
                        val show: Boolean) {

    /**
     * Fields are passed by position to IndicatorInfo's constructor, so this argument order must
     * match its parameter list; same-typed neighbours such as high and ask would swap silently if
     * either list were reordered.
     */
    fun toIndicatorInfo(): IndicatorInfo {
        return IndicatorInfo(
                tag,
                diffHigh,
                timestamp,
                bid,
                high,
                ask,
                dt,
                diffLow,
                chgPercent,
                chgAbs,
                value,
                low,
                closed
        )
    }
}
