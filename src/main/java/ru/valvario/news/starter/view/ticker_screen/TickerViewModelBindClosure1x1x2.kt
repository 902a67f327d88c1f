package ru.valvario.news.starter.view.ticker_screen

import kotlinx.coroutines.CoroutineScope

/** Loads the daily graph into the view model's state. */
internal class TickerViewModelBindClosure1x1x2(
    private val model: TickerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // "d" matches GRAPH_DEFAULT_PERIOD. A failed Result is rethrown to bind's catch.
        model.tickerGraph.value = model.tickerRepository.getTickerGraph(model.tickerId, "d").getOrThrow()
    }
}
