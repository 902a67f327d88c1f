/*
 * One graph point; unlike the snake_case models, its key timestampMillis is camelCase in the JSON.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName

data class TickerGraphPointJson(
    @SerializedName("timestampMillis") val timestampMillis: Long?,
    @SerializedName("value") val value: Double?
)
