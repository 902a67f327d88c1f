/*
 * Receives ticker ids and, unless isStopUpdate is set, stores them and redraws the GUI from the
 * current page's state.
 */
package ru.valvario.tickers.ui.list

internal class TickersListViewModelClosure5x1(private val viewModel: TickersListViewModel) : suspend (List<String>) -> Unit {
    override suspend fun invoke(ids: List<String>) {
        if (!viewModel.isStopUpdate) {
            viewModel.tickersIdsArray.value = ids
            viewModel.updateGUI(stateFromIndex(viewModel.currentPage))
        } else {
            // A pause swallows only this one list, then clears the flag so the next list is
            // applied.
            viewModel.isStopUpdate = false
        }
    }
}
