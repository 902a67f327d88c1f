package ru.valvario.news.starter.view.ticker_screen

import kotlinx.coroutines.CoroutineScope

/** Loads the ticker range into the view model's state. */
internal class TickerViewModelBindClosure1x1x3(
    private val model: TickerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed Result is rethrown so bind shows the error. tickerId is read when this runs.
        model.tickerRange.value = model.tickerRepository.getTickerRange(model.tickerId).getOrThrow()
    }
}
