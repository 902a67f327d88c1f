/*
 * Holds one key-indicator entry, with Gson mapping each JSON field name to a property through
 * SerializedName.
 */
package ru.valvario.widget.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; JSON fields
 * that are absent keep these defaults, null for values and false for closed.
 */
data class KeyIndicatorDto(
    @SerializedName("diff_high") val diffHigh: Double? = null,
    @SerializedName("timestamp") val timestamp: Int? = null,
    @SerializedName("bid") val bid: Double? = null,
    @SerializedName("high") val high: Double? = null,
    @SerializedName("ask") val ask: Double? = null,
    @SerializedName("dt") val dt: String? = null,
    @SerializedName("diff_low") val diffLow: Double? = null,
    @SerializedName("chg_percent") val chgPercent: Double? = null,
    @SerializedName("chg_abs") val chgAbs: Double? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("low") val low: Double? = null,
    @SerializedName("closed") val closed: Boolean = false
)
