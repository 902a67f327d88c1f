/*
 * Loads the favourites tab in two steps: first the stored favourite ids, then fresh quotes for all
 * of them in one request, put back into the stored order. Besides the base class's first load and
 * its polling every minute, the tab reloads whenever the stored favourites change. A failure shows
 * the error state only when no tickers are on screen.
 */
package ru.valvario.tickers.ui.main.tab.favorite

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.tickers.data.TickersRepository
import ru.valvario.tickers.ui.main.tab.TabTickerListScreenViewModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel

/**
 * The favourites tab: the favourite ticker ids kept in the database, with their quotes loaded by
 * id; the list follows the order of the favourites.
 */
internal class FavoriteTabTickerListScreenViewModel(
    connectivityService: NetworkConnectivityService,
    private val tickersRepository: TickersRepository,
    private val analytics: RbcAnalytics,
) : TabTickerListScreenViewModel(connectivityService, tickersRepository, analytics) {
    override fun onStateInit() {
        super.onStateInit()
        // A favourite added or removed elsewhere (on the ticker's screen) reloads the tab; the
        // first emission is the list the first load already reads.
        viewModelScope.launch {
            tickersRepository.getFavoriteTickersAsFlow().drop(1).collectLatest { load() }
        }
    }

    override fun load() {
        // Only a retry from the error state raises the loading flag; otherwise the flag keeps its
        // value, so the cells stay visible during a reload.
        if (state.value.emptyState != null) {
            updateState { it.copy(isLoading = true) }
        }
        viewModelScope.launch {
            // mapCatching turns a failure of either request into a failed result, because the
            // getOrThrow inside it rethrows the quote request's error. No ids gives an empty list
            // with no network call. For ids 7 and 3 the quotes are sorted 7 then 3, and a quote
            // whose id is not in the list gets index -1 and goes first.
            val result = tickersRepository.getFavoriteTickers().mapCatching { ids ->
                if (ids.isEmpty()) emptyList()
                else tickersRepository.getUpdatedFinanceDataOfTickers(ids.joinToString(",")).getOrThrow()
                    .sortedBy { item -> ids.indexOf(item.emitbaseId.toString()) }
            }

            result.onSuccess {
                tickers = it
            }

            // An empty favourites list counts as a success, so it shows no error state, only an
            // empty list.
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

    override fun onNavigateToTickerAtIndex(
        index: Int,
        tickerId: Int,
    ) {
        analytics.report { allTickersFavoriteListClicked(index) }
        analytics.report { detailTickerClicked(tickerId) }
    }
}
