/*
 * Closed set of ticker list categories; the five objects use distinct indices 0 to 4.
 */
package ru.valvario.tickers.ui.list.state

sealed interface TickersState {
    val index: Int
    val state: String
}
