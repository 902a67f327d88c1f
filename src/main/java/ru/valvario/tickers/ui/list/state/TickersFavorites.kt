/*
 * Favorites entry of the sealed TickersState set, with index 0 and key "favorites".
 */
package ru.valvario.tickers.ui.list.state

data object TickersFavorites : TickersState {
    override val index: Int = 0
    override val state: String = "favorites"
}
