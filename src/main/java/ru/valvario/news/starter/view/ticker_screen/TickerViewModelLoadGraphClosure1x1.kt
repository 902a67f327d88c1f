/*
 * Fetches graph points for the view model's ticker over the given period.
 */
package ru.valvario.news.starter.view.ticker_screen

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.model.ticker.TickerGraphPoint

internal class TickerViewModelLoadGraphClosure1x1(
    private val viewModel: TickerViewModel,
    private val period: String
) : suspend (CoroutineScope) -> Result<List<TickerGraphPoint>> {

    override suspend fun invoke(scope: CoroutineScope): Result<List<TickerGraphPoint>> {
        // The scope is unused, and the repository's Result, failure included, is passed back
        // unchanged.
        return viewModel.tickerRepository.getTickerGraph(viewModel.tickerId, period)
    }
}
