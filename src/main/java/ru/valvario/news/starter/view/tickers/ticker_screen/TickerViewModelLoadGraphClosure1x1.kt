/*
 * Fetches one period's graph points for the view model's ticker from the repository and passes the
 * Result back to the caller.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.model.ticker.TickerGraphPoint

/**
 * Returns the repository's graph of the given period unchanged; a failure stays in the Result.
 */
internal class TickerViewModelLoadGraphClosure1x1(
    private val viewModel: TickerViewModel,
    private val period: String
) : suspend (CoroutineScope) -> Result<List<TickerGraphPoint>> {
    /**
     * The period string goes to the repository exactly as the caller gave it.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<List<TickerGraphPoint>> =
        viewModel.tickerRepository.getTickerGraph(viewModel.tickerId, period)
}
