/*
 * Company texts plus nested info and indicators; every field may be null.
 */
package ru.valvario.tickers.domain.model

data class CompanyData(
    val title: String?,
    val shortName: String?,
    val fullName: String?,
    val description: String?,
    val country: String?,
    val info: CompanyInfo?,
    val finIndicators: FinIndicators?
)
