/*
 * Describes one competitor's ratios, and estimation is -1.0 when constructed without it.
 */
package ru.valvario.tickers.data.api.dto

data class CompetitorDto(
    val shortName: String,
    val ps: Double,
    val pbv: Double,
    val pe: Double,
    val evEbitda: Double,
    val roe: Double?,
    val estimation: Double = -1.0,
    val debtEbitda: Double?
)
