/*
 * Handles each tick by refreshing the current page, only while the screen shows content and the
 * device reports being online; other ticks are dropped.
 */
package ru.valvario.tickers.ui.list

import ru.valvario.core.components.ScreenState

internal class TickersListViewModelClosure1x2(private val viewModel: TickersListViewModel) : suspend (Unit) -> Unit {
    override suspend fun invoke(tick: Unit) {
        if (viewModel.screenState == ScreenState.CONTENT && viewModel.connectivityService.isOnline()) {
            viewModel.refreshTickers(viewModel.currentPage)
        }
    }
}
