/*
 * Singleton tickers state identified by the string "bond" with index 3.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

object TickersBond : TickersState {
    override val state: String = "bond"

    override val index: Int = 3
}
