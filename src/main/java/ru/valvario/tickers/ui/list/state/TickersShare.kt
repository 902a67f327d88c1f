/*
 * Share entry of the sealed TickersState set, with index 1 and key "share".
 */
package ru.valvario.tickers.ui.list.state

data object TickersShare : TickersState {
    override val index: Int = 1
    override val state: String = "share"
}
