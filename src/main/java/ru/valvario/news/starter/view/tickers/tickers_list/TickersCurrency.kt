/*
 * Singleton tickers state identified by the string "currency" with index 2.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

object TickersCurrency : TickersState {
    override val state: String = "currency"

    override val index: Int = 2
}
