/*
 * An immutable value paired with a Long measure and a currency string.
 */
package ru.valvario.tickers.domain.model

data class Indicator(
    val value: Double,
    val measure: Long,
    val currency: String,
)
