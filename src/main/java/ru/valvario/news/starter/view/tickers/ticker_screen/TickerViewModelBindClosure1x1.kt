/*
 * Starts four child coroutines in the caller's scope and suspends until all of them finish,
 * writing each result into TickerViewModel state. The first two loads are separate closures; the
 * last two are written inline.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Runs the four bind loads in parallel in the given scope: info, daily graph, range and the
 * favorites state. awaitAll rethrows the first failure, so any getOrThrow fails the whole bind.
 */
internal class TickerViewModelBindClosure1x1(
    private val viewModel: TickerViewModel
) : suspend (CoroutineScope) -> List<Unit> {
    override suspend fun invoke(scope: CoroutineScope): List<Unit> = awaitAll(
        scope.async(block = TickerViewModelBindClosure1x1x1(viewModel)),
        scope.async(block = TickerViewModelBindClosure1x1x2(viewModel)),
        scope.async {
            // getOrThrow rethrows the exception stored by the repository, so a failed range load
            // fails the whole bind.
            viewModel.tickerRange.value =
                viewModel.tickerRepository.getTickerRange(viewModel.tickerId).getOrThrow()
        },
        scope.async {
            // A failed favorites fetch leaves an empty list and isFavorite false.
            viewModel.favoritesTickersList =
                viewModel.tickerRepository.getFavoriteTickers().getOrNull().orEmpty().toMutableList()
            // This is set after the list so it reads the fresh ids. The ids are strings, so
            // tickerId 42 matches "42".
            viewModel.isFavorite.value =
                viewModel.favoritesTickersList.contains(viewModel.tickerId.toString())
        }
    )
}
