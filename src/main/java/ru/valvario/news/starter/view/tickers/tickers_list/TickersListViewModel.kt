/*
 * Holds the Compose state of a tickers screen with five tabs plus search. Two flows started in
 * init keep the recent searches and the favorite ids current. loadTickers fetches the favorite ids
 * and then one tab's items, while onSearch fills the search results. screenState moves between
 * SKELETON, CONTENT, ERROR and SEARCH: showTickers sets CONTENT, showError sets ERROR,
 * onSearchStarted sets SEARCH, and loadTickers turns ERROR back into SKELETON. All loads run in
 * viewModelScope, so they stop when the view model is cleared.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.ScreenState
import ru.valvario.news.starter.common.network.INetworkConnectivityService
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.news.starter.repository.ITickersRepository
import ru.valvario.news.starter.view.tickers.TickersBond
import ru.valvario.news.starter.view.tickers.TickersCurrency
import ru.valvario.news.starter.view.tickers.TickersFavorites
import ru.valvario.news.starter.view.tickers.TickersGoods
import ru.valvario.news.starter.view.tickers.TickersShare
import ru.valvario.news.starter.view.tickers.TickersState

/**
 * State of the tickers list screen (TickersListScreen): the five tab lists, the favorite ids,
 * search and recent searches. Written from its callers, in the manner of TickersViewModel.
 */
class TickersListViewModel @Inject constructor(
    private val connectivityService: INetworkConnectivityService,
    internal val tickersRepository: ITickersRepository
) : ViewModel() {

    /**
     * These are plain fields, not Compose state, so changing them triggers no recomposition;
     * tablet is read back only through isTablet.
     */
    var currentPage = 0
    var cameFromMain = false
    var tablet = false

    // Page to jump to, -1 when none
    var triggerGoToPage by mutableStateOf(-1)

    var screenState by mutableStateOf(ScreenState.SKELETON)
    /**
     * Written both by the favorites flow and by loadTickers, so the latest write wins; the
     * favorites tab reads it when loading.
     */
    var tickersIdsArray = mutableStateOf(listOf<String>())
    /**
     * There is one list per tab; showTickers replaces only the list of the tab just loaded and
     * leaves the others unchanged.
     */
    var bondList = mutableStateOf(listOf<TickersItem>())
    var goodsList = mutableStateOf(listOf<TickersItem>())
    var shareList = mutableStateOf(listOf<TickersItem>())
    var currencyList = mutableStateOf(listOf<TickersItem>())
    var favoritesList = mutableStateOf(listOf<TickersItem>())

    //Search
    private var searchText = mutableStateOf("")
    var searchList = mutableStateOf(listOf<TickersItem>())
    var tickersRecentlySearched = mutableStateOf(listOf<String>())

    init {
        // collectLatest keeps running until viewModelScope is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            tickersRepository.getRecentlySearchedItemsAsFlow().collectLatest {
                tickersRecentlySearched.value = it
            }
        }
        viewModelScope.launch {
            tickersRepository.getFavoriteTickersAsFlow().collectLatest { favoriteItems ->
                tickersIdsArray.value = favoriteItems.toList()
            }
        }
    }

    fun isTablet(): Boolean = tablet

    fun reportException(exception: Throwable) {
        RbcMetrics.reportException(exception)
    }

    fun goToTicker(id: Int) {
        FragmentNavigator.goToTicker(id)
    }

    //Loading indexes for the page
    fun loadTickers(page: Int) {
        // Only ERROR goes back to SKELETON for a retry. CONTENT stays, so a reloaded tab keeps
        // showing its old items until new ones arrive.
        if (screenState == ScreenState.ERROR) screenState = ScreenState.SKELETON
        viewModelScope.launch {
            tickersRepository.getFavoriteTickers().onSuccess {
                tickersIdsArray.value = it.toList()
            }.onFailure {
                // A failed id fetch sets ERROR, but the tab load below still runs; if that load
                // succeeds, showTickers switches back to CONTENT.
                showError()
            }
            updateGUI(stateFromIndex(page))
        }
    }

    fun onLoadTickers(tickersState: TickersState) {
        // The when is an expression with no else branch, so adding a TickersState subtype fails to
        // compile until it gets an event name here.
        RbcMetrics.reportEvent(
            when (tickersState) {
                TickersFavorites -> "AllTickersFavoriteClicked"
                TickersGoods -> "AllTickersGoodsClicked"
                TickersBond -> "AllTickersBondClicked"
                TickersCurrency -> "AllTickersCurrencyClicked"
                TickersShare -> "AllTickersStockClicked"
            }
        )
    }

    //Update current tab
    private suspend fun updateGUI(state: TickersState) {
        if (state is TickersFavorites) {
            // With no favorite ids, the tab shows an empty list and no network call is made.
            if (tickersIdsArray.value.isEmpty()) {
                showTickers(TickersFavorites, emptyList())
                return
            }
            // The ids are joined with commas, so ["12", "7"] becomes "12,7".
            tickersRepository.getUpdatedFinanceDataOfTickers(tickersIdsArray.value.joinToString(","))
                .onSuccess { showTickers(TickersFavorites, it) }
                .onFailure { showError() }
        } else {
            tickersRepository.getTickersCatalog(state.state)
                .onSuccess { showTickers(state, it) }
                .onFailure { showError() }
        }
    }

    private fun showTickers(state: TickersState, items: List<TickersItem>) {
        when (state) {
            TickersFavorites -> favoritesList.value = items
            TickersCurrency -> currencyList.value = items
            TickersShare -> shareList.value = items
            TickersGoods -> goodsList.value = items
            TickersBond -> bondList.value = items
        }
        // Any other state, SEARCH included, becomes CONTENT once a tab's items arrive.
        if (screenState != ScreenState.CONTENT) screenState = ScreenState.CONTENT
    }

    fun addRecentlySearch() {
        viewModelScope.launch {
            // Saves the current searchText; onLostFocus is the caller that first checks that it is
            // non-empty.
            tickersRepository.addRecentlySearch(searchText.value)
        }
    }

    fun onLostFocus() {
        if (screenState == ScreenState.SEARCH && searchText.value.isNotEmpty()) addRecentlySearch()
    }

    fun onClearRecentlySearchedItems() {
        RbcMetrics.reportEvent("AllTickersLastSearchedClearButtonClicked")
        viewModelScope.launch {
            tickersRepository.clearRecentlySearchedItems().onSuccess {
                // The local list is cleared only on success; on failure the old entries stay
                // shown.
                tickersRecentlySearched.value = emptyList()
            }
        }
    }

    fun onRecentlySearchClick(index: Int) {
        RbcMetrics.reportEvent("AllTickersSearchTickersListClicked")
    }

    fun onSearchClose(page: Int) {
        RbcMetrics.reportEvent("AllTickersSearchCancelledButtonClicked")
        // The results are cleared first. loadTickers then reloads the page, and the screen leaves
        // SEARCH only when that load ends in CONTENT or ERROR.
        searchList.value = listOf()
        loadTickers(page)
    }

    fun onSearchStarted() {
        // Repeated calls while already searching neither clear the results nor report the event
        // again.
        if (screenState != ScreenState.SEARCH) {
            searchList.value = listOf()
            screenState = ScreenState.SEARCH
            RbcMetrics.reportEvent("AllTickersSearchClicked")
        }
    }

    fun onSearch(text: String) {
        viewModelScope.launch {
            searchText.value = text
            val result = tickersRepository.getTickerSearch(text)
            // Drops a stale response: if the answer for "ap" arrives after a later call has set
            // searchText to "app", its items are discarded.
            if (searchText.value != text) return@launch
            // The groups are flattened into one list, and a null result or null group items count
            // as empty.
            result.onSuccess { items ->
                searchList.value = items.orEmpty().flatMap { it.items.orEmpty() }
            }.onFailure {
                showError()
            }
        }
    }

    fun showError() {
        // A failed search also ends here, which takes the screen out of the search state.
        screenState = ScreenState.ERROR
    }
}
