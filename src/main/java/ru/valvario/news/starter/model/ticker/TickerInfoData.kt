/*
 * Holds a ticker's quote and identity fields, plus attached obligation, dividend, forecast and
 * company data, as an immutable value. It also derives a display name from whichever name field is
 * set. Only emitbaseId and isSession are non-nullable.
 */
package ru.valvario.news.starter.model.ticker

import ru.valvario.tickers.domain.model.CompanyData
import ru.valvario.tickers.domain.model.DividendsData
import ru.valvario.tickers.domain.model.ForecastData
import ru.valvario.tickers.domain.model.ObligationData
import ru.valvario.tickers.domain.model.ObligationPeriodData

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
    val timestamp: Long?,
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
     * Returns the first non-null of name, shortName, stockNick, company fullName, company
     * shortName and company title, falling back to an empty string, so the result is never null.
     * For example, a null name with shortName "ABC" gives "ABC". An empty but non-null name still
     * wins over the later fields.
     */
    val refinedName: String get() {
        return name
            ?: shortName
            ?: stockNick
            ?: (company?.fullName
                ?: (company?.shortName
                    ?: (company?.title
                        ?: "")))
    }
}
