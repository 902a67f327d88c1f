/*
 * Currency entry of the sealed TickersState set, with index 2 and key "currency".
 */
package ru.valvario.tickers.ui.list.state

data object TickersCurrency : TickersState {
    override val index: Int = 2
    override val state: String = "currency"
}
