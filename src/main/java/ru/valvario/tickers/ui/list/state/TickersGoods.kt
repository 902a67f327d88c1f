/*
 * Goods entry of the sealed TickersState set, with index 4 and key "goods".
 */
package ru.valvario.tickers.ui.list.state

data object TickersGoods : TickersState {
    override val index: Int = 4
    override val state: String = "goods"
}
