/*
 * Gson wrapper whose points list holds TickerGraphPointJson entries, null when absent.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName

data class TickerGraphResponseDataJson(
    @SerializedName("points") val points: List<TickerGraphPointJson>?
)
