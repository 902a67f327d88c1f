package ru.valvario.news.starter.view.ticker_screen

import kotlinx.coroutines.CoroutineScope

/** Loads the ticker info into the view model's state. */
internal class TickerViewModelBindClosure1x1x1(
    private val model: TickerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getOrThrow rethrows a failed Result, so bind's catch sets the error state. tickerId is
        // read when this runs.
        model.tickerInfo.value = model.tickerRepository.getTickerInfo(model.tickerId).getOrThrow()
    }
}
