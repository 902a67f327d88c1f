/*
 * Singleton tickers state identified by "goods" with index 4, the highest here.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

object TickersGoods : TickersState {
    override val state: String = "goods"

    override val index: Int = 4
}
