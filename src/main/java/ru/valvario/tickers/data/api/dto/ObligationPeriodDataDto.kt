/*
 * Gson maps the JSON keys years, months and days onto the fields y, m and d.
 */
package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

data class ObligationPeriodDataDto(
    @SerializedName("years") val y: Int,
    @SerializedName("months") val m: Int,
    @SerializedName("days") val d: Int
)
