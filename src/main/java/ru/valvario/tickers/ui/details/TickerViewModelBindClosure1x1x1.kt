package ru.valvario.tickers.ui.details

import kotlinx.coroutines.CoroutineScope

internal class TickerViewModelBindClosure1x1x1(
    private val viewModel: TickerViewModel
) : suspend (CoroutineScope) -> Unit {

    // Loads the ticker info for the bound id and stores it, rethrowing a failed result
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tickerInfo.value =
            viewModel.tickerRepository.getTickerInfo(viewModel.tickerId).getOrThrow()
    }
}
