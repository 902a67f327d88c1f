/*
 * Runs four coroutines concurrently in the given scope and returns their Unit results in order
 * once all finish; awaitAll fails as soon as any one of them fails. The first three come from
 * separate closures, and the fourth loads favorites into the view model.
 */
package ru.valvario.news.starter.view.ticker_screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class TickerViewModelBindClosure1x1(
    private val viewModel: TickerViewModel
) : suspend (CoroutineScope) -> List<Unit> {

    override suspend fun invoke(scope: CoroutineScope): List<Unit> = awaitAll(
        scope.async(block = TickerViewModelBindClosure1x1x1(viewModel)),
        scope.async(block = TickerViewModelBindClosure1x1x2(viewModel)),
        scope.async(block = TickerViewModelBindClosure1x1x3(viewModel)),
        scope.async {
            // Stores the favorites list, then fetches it again to resolve this ticker's state
            val favoritesArray = viewModel.tickerRepository.getFavoriteTickers().getOrNull()
            // A failed fetch gives null, which becomes an empty mutable list.
            viewModel.favoritesTickersList = favoritesArray.orEmpty().toMutableList()
            // IDs are compared as strings, so a failed second fetch leaves isFavorite false.
            viewModel.isFavorite.value = viewModel.tickerRepository.getFavoriteTickers().getOrNull().orEmpty()
                .contains(viewModel.tickerId.toString())
        }
    )
}
