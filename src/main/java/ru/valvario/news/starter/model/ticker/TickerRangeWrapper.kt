/*
 * Groups two optional TickerRange values, d and y, either of which may be null.
 */
package ru.valvario.news.starter.model.ticker

data class TickerRangeWrapper(
    val d: TickerRange?,
    val y: TickerRange?
)
