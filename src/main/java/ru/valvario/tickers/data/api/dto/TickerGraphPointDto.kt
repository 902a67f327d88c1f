/*
 * One graph point read by Gson; both fields are nullable because the JSON may omit either one.
 */
package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

data class TickerGraphPointDto(
    @SerializedName("timestampMillis") val timestampMillis: Long?,
    @SerializedName("value") val value: Double?,
)
