/*
 * Wraps two optional TickerRangeJson values read from the JSON keys "d" and "y".
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName

data class TickerRangeWrapperJson(
        @SerializedName("d")
        val d: TickerRangeJson?,
        @SerializedName("y")
        val y: TickerRangeJson?
)
