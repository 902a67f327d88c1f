/*
 * Carries a company's valuation ratios and competitor list, any of which may be null.
 */
package ru.valvario.tickers.data.api.dto

data class CompanyInfoDto(
    val ps: Double?,
    val pbv: Double?,
    val debtEbitda: Double?,
    val roe: Double?,
    val pe: Double?,
    val evEbitda: Double?,
    val estimation: Double?,
    val competitors: List<CompetitorDto>?
) {
    /**
     * True when any of ps, pbv, debtEbitda, roe or pe is set; evEbitda, estimation and competitors
     * are not checked.
     */
    fun isNotEmpty(): Boolean {
        return ps != null ||
                pbv != null ||
                debtEbitda != null ||
                roe != null ||
                pe != null
    }
}
