/*
 * Stateless singleton, so one shared instance stands for shares everywhere.
 */
package ru.valvario.news.starter.view.tickers

object TickersShare: TickersState {
    override val state: String = "share"
    override val index = 1
}
