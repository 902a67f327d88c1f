/*
 * Saves the view model's favorites list through the repository. On success it flips isFavorite and
 * reports the new state to analytics; on failure it reports the exception instead.
 */
package ru.valvario.tickers.ui.details

import kotlinx.coroutines.CoroutineScope
import ru.valvario.analytics.api.model.EventAction

internal class TickerViewModelUpdateFavoriteClosure1x1(
    private val viewModel: TickerViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tickerRepository
            .updateFavoriteTickers(viewModel.favoritesTickersList, true).also { result ->
            if (result.isSuccess) {
                // The flag is toggled, not reread, so the event below reads the new value: "On"
                // when the ticker has just become a favorite.
                viewModel.isFavorite.value = !viewModel.isFavorite.value
                viewModel.rbcAnalytics.reportEvent(
                    EventAction.DetailTickerFavoriteClicked(
                        if (viewModel.isFavorite.value)
                            "On"
                        else
                            "Off"
                    )
                )
            }
        }.also { failure ->
            failure.exceptionOrNull()?.let {
                viewModel.rbcAnalytics.reportException(it)
            }
        }
    }
}
