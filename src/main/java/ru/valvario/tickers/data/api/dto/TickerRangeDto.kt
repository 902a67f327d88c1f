/*
 * Gson reads a nullable pair of low and high values into this class.
 */
package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

data class TickerRangeDto(
    @SerializedName("lowValue") val lowValue: Double?,
    @SerializedName("highValue") val highValue: Double?
)
