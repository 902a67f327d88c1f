/*
 * Gson fills d and y, each a nullable TickerRangeDto, from keys of the same name.
 */
package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

data class TickerRangeWrapperDto(
    @SerializedName("d") val d: TickerRangeDto?,
    @SerializedName("y") val y: TickerRangeDto?,
)
