/*
 * Stateless singleton, so one shared instance stands for goods everywhere.
 */
package ru.valvario.news.starter.view.tickers

object TickersGoods : TickersState {
    override val state: String = "goods"
    override val index: Int = 4
}
