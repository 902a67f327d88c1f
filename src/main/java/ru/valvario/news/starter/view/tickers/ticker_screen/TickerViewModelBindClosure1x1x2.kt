package ru.valvario.news.starter.view.tickers.ticker_screen

import kotlinx.coroutines.CoroutineScope

// Loads the ticker's daily graph into the view model's state.
internal class TickerViewModelBindClosure1x1x2(
    private val model: TickerViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Always requests the "d" period; a failure is rethrown through getOrThrow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val state = model.tickerGraph
        state.value = model.tickerRepository.getTickerGraph(model.tickerId, "d").getOrThrow()
    }
}
