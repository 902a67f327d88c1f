/*
 * A no-op callback for the empty favourites state.
 */
package ru.valvario.news.starter.view.tickers.compose

internal object TickersContentEmptyFavoritesClosure : Function0<Unit> {
    override fun invoke() {
    }
}
