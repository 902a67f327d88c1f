/*
 * Saves the view model's favorites list, then flips isFavorite and reports On or Off to RbcMetrics
 * on success, or reports the exception on failure.
 */
package ru.valvario.news.starter.view.ticker_screen

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.common.RbcMetrics

internal class TickerViewModelUpdateFavoriteClosure1x1(
    private val viewModel: TickerViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.tickerRepository.updateFavoriteTickers(
            viewModel.favoritesTickersList
        )
        if (result.isSuccess) {
            // The flag is toggled instead of being read back from the list, so it only stays in
            // step if favoritesTickersList was already edited.
            viewModel.isFavorite.value = !viewModel.isFavorite.value
            val analyticsBooleanValue = if (viewModel.isFavorite.value) "On" else "Off"
            RbcMetrics.reportEvent(
                "DetailTickerSalespageFavoriteClicked",
                analyticsBooleanValue
            )
        }
        // On success exceptionOrNull returns null, so nothing is reported here.
        result.exceptionOrNull()?.let { RbcMetrics.reportException(it) }
    }
}
