/*
 * Holds one ticker's data as Gson reads it from JSON, binding each property to its key through
 * @SerializedName and parsing nested objects into their own DTO types. Three properties take a
 * different name from their key: change comes from changeRel, timestamp from timestampMillis and
 * forecasts from forecastsIdeas.
 */
package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable except emitbaseId, which is a plain Int, so code reading any other
 * field must handle null for a key that is absent or null.
 */
data class TickerInfoDataDto(
    @SerializedName("name") val name: String?,
    @SerializedName("shortName") val shortName: String?,
    @SerializedName("emitbaseId") val emitbaseId: Int,
    @SerializedName("type") val type: String?,
    @SerializedName("typeName") val typeName: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("changeRel") val change: Double?,
    @SerializedName("openValue") val openValue: Double?,
    @SerializedName("closeValue") val closeValue: Double?,
    @SerializedName("frontUrl") val frontUrl: String?,
    @SerializedName("logoUrl") val logoUrl: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("isSession") val isSession: Boolean?,
    @SerializedName("timestampMillis") val timestamp: Long?,
    @SerializedName("delay") val delay: Boolean?,
    @SerializedName("isBlueChips") val isBlueChips: Boolean?,
    @SerializedName("stockNick") val stockNick: String?,
    @SerializedName("obligation") val obligation: ObligationData?,
    @SerializedName("dividends") val dividends: DividendsDataDto?,
    @SerializedName("obligationPeriod") val obligationPeriod: ObligationPeriodDataDto?,
    @SerializedName("forecastsIdeas") val forecasts: List<ForecastDataDto>?,
    @SerializedName("company") val company: CompanyDataDto?
)
