/*
 * No-argument callback that tells the view model a search has started.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

internal class TickersListScreenTickersListScreenClosure3x1x1x1(
    private val viewModel: TickersListViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onSearchStarted()
    }
}
