/*
 * Fetches graph points for the view model's ticker over the given period and returns the
 * repository Result unchanged, so the caller handles any failure.
 */
package ru.valvario.tickers.ui.details

import kotlinx.coroutines.CoroutineScope
import ru.valvario.tickers.domain.model.TickerGraphPoint

internal class TickerViewModelLoadGraphClosure1x1(
    private val viewModel: TickerViewModel,
    private val period: String
) : suspend (CoroutineScope) -> Result<List<TickerGraphPoint>> {

    override suspend fun invoke(scope: CoroutineScope): Result<List<TickerGraphPoint>> =
        viewModel.tickerRepository.getTickerGraph(viewModel.tickerId, period)
}
