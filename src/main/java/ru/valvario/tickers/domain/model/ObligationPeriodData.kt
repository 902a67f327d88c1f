/*
 * A period stored as separate year, month and day counts, with no range checks.
 */
package ru.valvario.tickers.domain.model

data class ObligationPeriodData(
    val years: Int,
    val months: Int,
    val days: Int
)
