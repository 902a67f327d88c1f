/*
 * Adapts updateFavorite on the held view model into a no-argument function object that only
 * forwards the call.
 */
package ru.valvario.tickers.ui.details

/** Переключает избранное тикера. */
internal class TickerScreenViewModelCreateTradesTabScreenStateClosure(
    private val viewModel: TickerScreenViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.updateFavorite()
}
