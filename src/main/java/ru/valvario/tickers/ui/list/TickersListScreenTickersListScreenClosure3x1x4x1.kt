package ru.valvario.tickers.ui.list

/**
 * Functional interface implementation for clearing recently searched items in the tickers list.
 *
 * Implements the [Function0] interface to provide a single-method functionality that delegates
 * to the [TickersListViewModel.onClearRecentlySearchedItems] method when invoked.
 *
 * @property viewModel The [TickersListViewModel] instance used to perform the actual clearing operation.
 *
 * @see TickersListViewModel.onClearRecentlySearchedItems
 */
internal class TickersListScreenTickersListScreenClosure3x1x4x1(private val viewModel: TickersListViewModel) : Function0<Unit> {
    /**
     * Takes no arguments, so it can be handed straight to a click handler.
     */
    override fun invoke() {
        viewModel.onClearRecentlySearchedItems()
    }

}
