/*
 * Holds a low and high value pair, each null when its JSON key is absent.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName

data class TickerRangeJson(
        @SerializedName("lowValue")
        val lowValue: Double?,
        @SerializedName("highValue")
        val highValue: Double?
)
