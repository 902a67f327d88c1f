/*
 * Holds one ticker's quote, session and issuer fields as a nullable-friendly data class, and
 * derives a non-null display name from whichever name field is present.
 */
package ru.valvario.tickers.domain.model

import kotlin.time.Instant

/**
 * Ticker information
 */
data class TickerInfoData(
    val name: String?,
    val shortName: String?,
    val emitbaseId: Int,
    val type: String?,
    val typeName: String?,
    val price: Double?,
    val change: Double?,
    val openValue: Double?,
    val closeValue: Double?,
    val frontUrl: String?,
    val logoUrl: String?,
    val currency: String?,
    val isSession: Boolean,
    val timestamp: Instant?,
    val delay: Boolean?,
    val isBlueChips: Boolean?,
    val stockNick: String?,
    val obligation: ObligationData?,
    val dividends: DividendsData?,
    val obligationPeriod: ObligationPeriodData?,
    val forecasts: List<ForecastData>?,
    val company: CompanyData?
) {
    /**
     * Takes the first non-null of seven candidates in order, so a null name with shortName "X"
     * yields "X"; if every candidate is null, the result is an empty string.
     */
    val refinedName: String
        get() = name
            ?: shortName
            ?: stockNick
            ?: company?.fullName
            ?: company?.shortName
            ?: company?.title
            ?: ""
}
