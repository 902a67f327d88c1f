/*
 * Bond entry of the sealed TickersState set, with index 3 and key "bond".
 */
package ru.valvario.tickers.ui.list.state

data object TickersBond : TickersState {
    override val index: Int = 3
    override val state: String = "bond"
}
