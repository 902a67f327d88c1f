package ru.valvario.tickers.domain.model

/**
 * Ticker range
 */
data class TickerRange(
    val lowValue: Double?,
    val highValue: Double?
)
