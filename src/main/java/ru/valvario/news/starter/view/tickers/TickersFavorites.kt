/*
 * Stateless singleton, so one shared instance stands for favorites everywhere.
 */
package ru.valvario.news.starter.view.tickers

object TickersFavorites: TickersState {
    override val state: String = "favorites"
    override val index = 0
}
