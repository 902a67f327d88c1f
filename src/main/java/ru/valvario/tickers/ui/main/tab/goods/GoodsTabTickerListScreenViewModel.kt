/*
 * Loads the goods tab with one catalog request under that tab's id and hands the result to the
 * shared tab logic, which draws the cells and polls every minute. Unlike the favourites tab, it
 * watches no stored data, so only polling, a retry or a new view model brings fresh tickers.
 */
package ru.valvario.tickers.ui.main.tab.goods

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.tickers.data.TickersRepository
import ru.valvario.tickers.ui.main.tab.TabTickerListScreenViewModel
import ru.valvario.tickers.ui.main.tab.TickerListTab
import ru.valvario.uikit.component.emptystate.EmptyStateModel

internal class GoodsTabTickerListScreenViewModel(
    connectivityService: NetworkConnectivityService,
    private val tickersRepository: TickersRepository,
    private val analytics: RbcAnalytics,
) : TabTickerListScreenViewModel(connectivityService, tickersRepository, analytics) {
    override fun load() {
        // The loading flag is raised only when an empty state is already showing, i.e. on retry;
        // the first load does not set it here.
        if (state.value.emptyState != null) {
            updateState { it.copy(isLoading = true) }
        }
        viewModelScope.launch {
            // Polling and the retry action both call load, and each call starts a new coroutine
            // without cancelling one that is still running.
            val result = tickersRepository.getTickersCatalog(TickerListTab.Goods.id)

            result.onSuccess {
                // Only a success replaces the list; a failure keeps whatever tickers were loaded
                // before.
                tickers = it
            }

            // The error empty state appears only when the request failed and there is nothing to
            // show; its retry action calls load again.
            if (result.exceptionOrNull() != null && tickers.isEmpty()) {
                updateState {
                    it.copy(
                        isLoading = false,
                        emptyState = EmptyStateModel.Preset.error { load() },
                    )
                }
            }
        }
    }

    /**
     * Each tap sends two events: the cell's position within the goods list, and the id of the
     * ticker the tap opens.
     */
    override fun onNavigateToTickerAtIndex(
        index: Int,
        tickerId: Int,
    ) {
        analytics.report { allTickersGoodsListClicked(index) }
        analytics.report { detailTickerClicked(tickerId) }
    }
}
