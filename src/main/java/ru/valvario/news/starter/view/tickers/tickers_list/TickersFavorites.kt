/*
 * Singleton tickers state identified by "favorites" with index 0, the lowest here.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

object TickersFavorites : TickersState {
    override val state: String = "favorites"

    override val index: Int = 0
}
