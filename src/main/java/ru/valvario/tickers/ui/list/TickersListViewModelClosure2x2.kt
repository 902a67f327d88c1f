/*
 * Collects a Boolean stream and reloads the current page when a true value arrives while the
 * screen is in the ERROR state.
 */
package ru.valvario.tickers.ui.list

import kotlinx.coroutines.flow.FlowCollector
import ru.valvario.core.components.ScreenState

internal class TickersListViewModelClosure2x2(private val viewModel: TickersListViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values, and true values in any other state, do nothing.
        if (viewModel.screenState == ScreenState.ERROR && value) {
            viewModel.refreshTickers(viewModel.currentPage)
        }
    }

}
