/*
 * Room entity for key_indicators rows, one row per tag, since tag alone is the primary key.
 */
package ru.valvario.core.database.tickers.indicator

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every quote field may be null, while closed, order and show must always be set.
 */
@Entity(tableName = "key_indicators")
data class KeyIndicator(
    @PrimaryKey
    @ColumnInfo(name = "tag")
    val tag: String,
    @ColumnInfo(name = "diff_high")
    val diffHigh: Double?,
    @ColumnInfo(name = "timestamp")
    val timestamp: Int?,
    @ColumnInfo(name = "bid")
    val bid: Double?,
    @ColumnInfo(name = "high")
    val high: Double?,
    @ColumnInfo(name = "ask")
    val ask: Double?,
    @ColumnInfo(name = "dt")
    val dt: String?,
    @ColumnInfo(name = "diff_low")
    val diffLow: Double?,
    @ColumnInfo(name = "chg_percent")
    val chgPercent: Double?,
    @ColumnInfo(name = "chg_abs")
    val chgAbs: Double?,
    @ColumnInfo(name = "value")
    val value: Double?,
    @ColumnInfo(name = "low")
    val low: Double?,
    @ColumnInfo(name = "closed")
    val closed: Boolean,
    @ColumnInfo(name = "order")
    val order: Int,
    @ColumnInfo(name = "show")
    val show: Boolean,
) {
    /**
     * The empty companion object lets extension functions be declared on KeyIndicator.Companion.
     */
    companion object;
}
