package ru.valvario.tickers.domain.model

/**
 * Ticker range wrapper
 */
data class TickerRangeWrapper(
    val d: TickerRange?,
    val y: TickerRange?
)
