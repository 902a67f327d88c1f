/*
 * Stores a non-null list in tickersRecentlySearched; a null list leaves the previous value as it
 * was.
 */
package ru.valvario.tickers.ui.list

internal class TickersListViewModelClosure3x1(private val viewModel: TickersListViewModel) : suspend (List<String>?) -> Unit {
    override suspend fun invoke(list: List<String>?) {
        if (list != null) {
            viewModel.tickersRecentlySearched.value = list
        }
    }
}
