/*
 * Gson wrapper for the JSON points array; the list is null when that key is absent.
 */
package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

data class TickerGraphResponseDataDto(
    @SerializedName("points") val points: List<TickerGraphPointDto>?,
)
