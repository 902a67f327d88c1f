/*
 * Fetches graph points for the route's ticker over the period string given at construction.
 */
package ru.valvario.tickers.ui.details

import kotlinx.coroutines.CoroutineScope
import ru.valvario.tickers.domain.model.TickerGraphPoint

/** Данные графика за период. */
internal class TickerScreenViewModelLoadGraphClosure1x1(
    private val viewModel: TickerScreenViewModel,
    private val period: String,
) : suspend (CoroutineScope) -> List<TickerGraphPoint> {
    /**
     * getOrThrow rethrows a failed result's exception, so callers get either the point list or an
     * exception.
     */
    override suspend fun invoke(scope: CoroutineScope): List<TickerGraphPoint> =
        viewModel.tickerRepository.getTickerGraph(viewModel.route.tickerId, period).getOrThrow()
}
