package ru.valvario.tickers.domain.model

/**
 * Контейнер для набора точек графика.
 */
data class TickerGraphResponseData(
    val points: List<TickerGraphPoint>
)
