package ru.valvario.news.starter.view.tickers.ticker_screen

import kotlinx.coroutines.CoroutineScope

// Loads the ticker's info into the view model's state.
internal class TickerViewModelBindClosure1x1x1(
    private val model: TickerViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any failed result is rethrown through getOrThrow for the caller to handle.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val state = model.tickerInfo
        state.value = model.tickerRepository.getTickerInfo(model.tickerId).getOrThrow()
    }
}
