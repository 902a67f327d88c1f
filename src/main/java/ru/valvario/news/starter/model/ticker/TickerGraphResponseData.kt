/*
 * Holds the ordered list of TickerGraphPoint values that make up a ticker graph.
 */
package ru.valvario.news.starter.model.ticker

data class TickerGraphResponseData (
    val points : List<TickerGraphPoint>
)
