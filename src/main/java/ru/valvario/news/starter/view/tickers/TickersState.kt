/*
 * Sealed set of ticker categories, each pairing a string key with an index.
 */
package ru.valvario.news.starter.view.tickers

sealed interface TickersState {
    val state: String
    val index: Int
}
