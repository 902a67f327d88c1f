/*
 * Holds one company's valuation ratios; roe and debtEbitda may be null, and estimation defaults to
 * -1.0.
 */
package ru.valvario.tickers.domain.model

data class Competitor (
        val shortName: String,
        val ps: Double,
        val pbv: Double,
        val pe: Double,
        val evEbitda: Double,
        val roe: Double?,
        val estimation: Double = -1.0,
        val debtEbitda: Double?
)
