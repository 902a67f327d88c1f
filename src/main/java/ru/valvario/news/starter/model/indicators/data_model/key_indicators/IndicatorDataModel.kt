/*
 * Holds one indicator quote as read from or written to JSON by Gson, with each property bound to
 * the key named in its SerializedName. Every property carries Expose, so it is still included when
 * Gson is set to handle only exposed fields. The nullable values default to null and closed
 * defaults to false, which is what a key missing from the input leaves in place.
 */
package ru.valvario.news.starter.model.indicators.data_model.key_indicators

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Mappers.kt fills this from the KeyIndicator entity field by field, and reads it back the same
 * way.
 */
data class IndicatorDataModel(
        @SerializedName("diff_high")
        @Expose
        var diffHigh: Double? = null,
        @SerializedName("timestamp")
        @Expose
        var timestamp: Int? = null,
        @SerializedName("bid")
        @Expose
        var bid: Double? = null,
        @SerializedName("high")
        @Expose
        var high: Double? = null,
        @SerializedName("ask")
        @Expose
        var ask: Double? = null,
        @SerializedName("dt")
        @Expose
        var dt: String? = null,
        @SerializedName("diff_low")
        @Expose
        var diffLow: Double? = null,
        @SerializedName("chg_percent")
        @Expose
        var chgPercent: Double? = null,
        @SerializedName("chg_abs")
        @Expose
        var chgAbs: Double? = null,
        @SerializedName("value")
        @Expose
        var value: Double? = null,
        @SerializedName("low")
        @Expose
        var low: Double? = null,
        @SerializedName("closed")
        @Expose
        var closed: Boolean = false
)
