/*
 * One point of a ticker chart, pairing a time in milliseconds with a value.
 */
package ru.valvario.news.starter.model.ticker

data class TickerGraphPoint(
    val timestampMillis: Long,
    val value: Double
)
