/*
 * Asks the repository to update the favorite tickers list; on success it flips the view model's
 * favorite flag, refreshes the trades tab and screen state, and reports the new favorite state to
 * analytics.
 */
package ru.valvario.tickers.ui.details

import kotlinx.coroutines.CoroutineScope
import ru.valvario.analytics.api.model.FavoritesState

internal class TickerScreenViewModelUpdateFavoriteClosure1x1(
    private val model: TickerScreenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.tickerRepository.updateFavoriteTickers(
            model.favoritesTickersList,
            true
        )

        result
            .onSuccess {
                // Toggled first so the refreshes and the analytics report read the new value.
                model.isFavorite = !model.isFavorite
                model.updateTradesTabScreenState()
                model.updateState()
                model.analytics.report {
                    detailTickerSalesPageFavoriteClicked(
                        if (model.isFavorite) FavoritesState.On else FavoritesState.Off
                    )
                }
            }

        // exceptionOrNull is null on success, so only failures reach reportException.
        result.exceptionOrNull()?.let { model.analytics.reportException(it) }
    }
}
