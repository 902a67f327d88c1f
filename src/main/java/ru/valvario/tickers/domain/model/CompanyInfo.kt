/*
 * Nullable valuation ratios and a competitor list for one company.
 */
package ru.valvario.tickers.domain.model

data class CompanyInfo(
    val ps: Double?,
    val pbv: Double?,
    val debtEbitda: Double?,
    val roe: Double?,
    val pe: Double?,
    val evEbitda: Double?,
    val estimation: Double?,
    val competitors: List<Competitor>?
) {
    /**
     * Only the first five ratios count, so a value in evEbitda, estimation or competitors alone
     * still gives false.
     */
    fun isNotEmpty(): Boolean =
        ps != null || pbv != null || debtEbitda != null || roe != null || pe != null
}
