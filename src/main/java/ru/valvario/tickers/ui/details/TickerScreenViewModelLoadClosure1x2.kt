/*
 * Loads ticker info, the "d" period graph, range and favorites for route.tickerId concurrently in
 * the given scope, writing each into view model fields.
 */
package ru.valvario.tickers.ui.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Грузит данные тикера параллельно. */
internal class TickerScreenViewModelLoadClosure1x2(
    private val viewModel: TickerScreenViewModel,
) : suspend (CoroutineScope) -> List<Unit> {
    override suspend fun invoke(scope: CoroutineScope): List<Unit> = with(viewModel) {
        // awaitAll waits for all four and fails on the first failure, so info, graph or range
        // errors reach the caller.
        awaitAll(
            scope.async { ticker = tickerRepository.getTickerInfo(route.tickerId).getOrThrow() },
            scope.async { tickerGraph = tickerRepository.getTickerGraph(route.tickerId, "d").getOrThrow() },
            scope.async { tickerRange = tickerRepository.getTickerRange(route.tickerId).getOrThrow() },
            scope.async {
                // при ошибке загрузки избранного — пустой список
                favoritesTickersList = tickerRepository.getFavoriteTickers().getOrNull()?.toMutableList() ?: ArrayList()
                // Ids are matched by string form; after a failed favorites load the list is empty,
                // so this is false.
                isFavorite = favoritesTickersList.contains(route.tickerId.toString())
            },
        )
    }
}
