/*
 * A no-op callback for the empty favourites preview.
 */
package ru.valvario.news.starter.view.tickers.compose

internal object TickersContentEmptyFavoritesPreviewClosure1x1 : Function0<Unit> {
    override fun invoke() {
    }
}
