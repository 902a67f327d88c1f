/*
 * Stateless singleton, so one shared instance stands for bonds everywhere.
 */
package ru.valvario.news.starter.view.tickers

object TickersBond : TickersState {
    override val state: String = "bond"
    override val index: Int = 3
}
