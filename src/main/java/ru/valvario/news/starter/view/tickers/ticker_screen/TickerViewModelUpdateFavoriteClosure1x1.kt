/*
 * Saves the view model's current favorites list in one call, then keeps the isFavorite flag and
 * the analytics event in step with the outcome.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen

import kotlinx.coroutines.CoroutineScope
import ru.valvario.analytics.api.model.EventAction

/**
 * Saves the whole favorites list; isFavorite flips only on success and the event reports the new
 * state. A failure is only reported.
 */
internal class TickerViewModelUpdateFavoriteClosure1x1(
    private val viewModel: TickerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is saved as it stands, so the caller must already have added or removed the
        // ticker id.
        val result = viewModel.tickerRepository.updateFavoriteTickers(viewModel.favoritesTickersList)
        if (result.isSuccess) {
            // The flag is toggled, not recomputed from the list: false becomes true and the event
            // says "On".
            viewModel.isFavorite.value = !viewModel.isFavorite.value
            viewModel.rbcAnalytics.reportEvent(
                EventAction.DetailTickerFavoriteClicked(if (viewModel.isFavorite.value) "On" else "Off")
            )
        }
        // On success this is null, so only failures are reported.
        result.exceptionOrNull()?.let { viewModel.rbcAnalytics.reportException(it) }
    }
}
