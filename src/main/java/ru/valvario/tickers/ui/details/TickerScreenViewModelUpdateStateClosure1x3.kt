/*
 * Same forwarding as its sibling: the tab index goes to changeTab.
 */
package ru.valvario.tickers.ui.details

internal class TickerScreenViewModelUpdateStateClosure1x3(
    private val viewModel: TickerScreenViewModel
) : (Int) -> Unit {
    override operator fun invoke(tab: Int) {
        viewModel.changeTab(tab)
    }
}
