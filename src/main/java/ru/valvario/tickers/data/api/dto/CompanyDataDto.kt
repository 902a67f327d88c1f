/*
 * Holds a company's names, description and country with its ratios, and finIndicators can be
 * reassigned.
 */
package ru.valvario.tickers.data.api.dto

data class CompanyDataDto(
    val title: String?,
    val shortName: String?,
    val fullName: String?,
    val description: String?,
    val country: String?,
    val info: CompanyInfoDto?,
    var finIndicators: FinIndicatorsDto?
)
