/*
 * Refreshes finance data for tickers held in Compose state: it sends their ids to the repository
 * as one joined string, matches the updates back by emitbaseId through refreshListToMap, and hands
 * the rebuilt list to applyTickerList along with the original state.
 */
package ru.valvario.tickers.ui.list

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.valvario.tickers.domain.model.TickersItem

internal class TickersListViewModelUpdateTickerItemsClosure(
    private val tickersList: MutableState<List<TickersItem>>,
    private val viewModel: TickersListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Each id already ends with a comma and joinToString adds ", ", so ids a and b become
            // "a,, b,".
            val listOfTickers = tickersList.value.joinToString { "${it.emitbaseId}," }
            // Only the success branch is handled, so a failed request leaves tickersList
            // unchanged.
            tickersRepository.getRefreshUpdatedFinanceDataOfTickers(listOfTickers)
                .onSuccess { tickersUpdate ->
                    // Only apply the refresh when every ticker got an update
                    if (tickersUpdate.count() == tickersList.value.count()) {
                        val refreshList = refreshListToMap(tickersUpdate)
                        val tickerItems = mutableListOf<TickersItem>()
                        // The map result is not used; a ticker with no entry in refreshList is
                        // left out of tickerItems.
                        tickersList.value.map { ticker ->
                            val copiedTicker = ticker.copy()
                            refreshList[ticker.emitbaseId]
                                ?.let { tickerStat ->
                                    tickerItems.add(copiedTicker.refreshFrom(tickerStat))
                                }
                        }
                        applyTickerList(tickersList, tickerItems)
                    }
                }
        }
    }
}
