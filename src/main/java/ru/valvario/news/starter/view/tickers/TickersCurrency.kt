/*
 * Stateless singleton, so one shared instance stands for currencies everywhere.
 */
package ru.valvario.news.starter.view.tickers

object TickersCurrency: TickersState {
    override val state: String = "currency"
    override val index = 2
}
