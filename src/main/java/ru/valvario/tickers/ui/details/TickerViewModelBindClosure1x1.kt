/*
 * Starts the detail screen's first loads as concurrent async jobs in the given scope. Each job
 * writes its result into a view model field, and the call suspends until every job finishes.
 */
package ru.valvario.tickers.ui.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class TickerViewModelBindClosure1x1(
    private val viewModel: TickerViewModel
) : suspend (CoroutineScope) -> List<Unit> {

    /**
     * awaitAll throws as soon as any job fails, so a failed graph or range fetch (getOrThrow)
     * fails the whole bind.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Unit> =
        listOf(
            scope.async(block = TickerViewModelBindClosure1x1x1(viewModel)),
            scope.async {
                viewModel.tickerGraph.value =
                    viewModel.tickerRepository.getTickerGraph(viewModel.tickerId, "d").getOrThrow()
            },
            scope.async {
                viewModel.tickerRange.value =
                    viewModel.tickerRepository.getTickerRange(viewModel.tickerId).getOrThrow()
            },
            scope.async {
                val tickerData = viewModel.tickerRepository.getFavoriteTickers()
                // A failed favorites fetch gives an empty list and isFavorite false instead of an
                // error.
                viewModel.favoritesTickersList =
                    tickerData.getOrNull()?.toMutableList() ?: mutableListOf()
                val ticker = viewModel.tickerRepository.getFavoriteTickers()
                viewModel.isFavorite.value =
                    ticker.getOrNull()?.contains(viewModel.tickerId.toString()) ?: false
            }
        ).awaitAll()
}
