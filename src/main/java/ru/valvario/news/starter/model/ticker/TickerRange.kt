/*
 * Pairs a nullable low and high value; nothing checks that low is below high.
 */
package ru.valvario.news.starter.model.ticker

data class TickerRange(
    val lowValue: Double?,
    val highValue: Double?
)
