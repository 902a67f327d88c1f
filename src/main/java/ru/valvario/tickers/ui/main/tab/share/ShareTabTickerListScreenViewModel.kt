/*
 * Drives the share tab of the ticker list. It loads the share catalog from the repository into the
 * inherited tickers list and reports share-row clicks to analytics. If a load fails while no
 * tickers are loaded, it shows an error state, and that state's retry calls load again.
 */
package ru.valvario.tickers.ui.main.tab.share

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.tickers.data.TickersRepository
import ru.valvario.tickers.ui.main.tab.TabTickerListScreenViewModel
import ru.valvario.tickers.ui.main.tab.TickerListTab
import ru.valvario.uikit.component.emptystate.EmptyStateModel

/**
 * Вью модель списка всех акций
 */
class ShareTabTickerListScreenViewModel(
    connectivityService: NetworkConnectivityService,
    private val tickersRepository: TickersRepository,
    private val analytics: RbcAnalytics,
): TabTickerListScreenViewModel(connectivityService, tickersRepository, analytics) {
    override fun load() {
        // The loading flag is raised only while an empty state is shown, for example after a
        // failed first load.
        if (state.value.emptyState != null) {
            updateState {
                it.copy(
                    isLoading = true
                )
            }
        }
        viewModelScope.launch {
            tickersRepository.getTickersCatalog(TickerListTab.Share.id)
                .onSuccess { tickersContainer ->
                    tickers = tickersContainer
                }
                .onFailure {
                    // A failure is shown only when nothing is loaded yet, so tickers loaded
                    // earlier stay on screen.
                    if (tickers.isEmpty()) {
                        updateState {
                            it.copy(
                                isLoading = false,
                                emptyState = EmptyStateModel.Preset.error {
                                    // Retry runs load again, and load raises isLoading first
                                    // because emptyState is set at that point.
                                    load()
                                }
                            )
                        }
                    }
                }
        }
    }

    override fun onNavigateToTickerAtIndex(index: Int, tickerId: Int) {
        // Two events are reported in order: first the row position, then the ticker id.
        analytics.report { allTickersStockListClicked(index) }
        analytics.report { detailTickerClicked(tickerId) }
    }
}
