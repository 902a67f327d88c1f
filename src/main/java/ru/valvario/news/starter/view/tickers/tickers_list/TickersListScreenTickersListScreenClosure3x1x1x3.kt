/*
 * Error callback that hands every Exception it receives to the view model's reportException.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

internal class TickersListScreenTickersListScreenClosure3x1x1x3(
    private val viewModel: TickersListViewModel
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        viewModel.reportException(exception)
    }
}
