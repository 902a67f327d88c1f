/*
 * No-argument callback that passes a loss of focus to the view model's onLostFocus.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

internal class TickersListScreenTickersListScreenClosure3x1x1x2(
    private val viewModel: TickersListViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onLostFocus()
    }
}
