/*
 * Holds the Compose state for a tickers screen with five tabs (favorites, currency, shares, goods,
 * bonds) and a search mode. Loading starts in init: finance data for the favorite ids is fetched
 * into currencyItems, then loadTickers(0) runs. loadTickers maps a page index to a TickersState,
 * refreshes the favorite ids and calls updateGUI. updateGUI fetches either the favorites' data or
 * a catalog and hands it to showTickers, which fills the matching list and switches screenState to
 * CONTENT. Failures switch it to ERROR. Search results are ordered by searchItemsFilter, and
 * router must be assigned before goToTicker is called.
 */
package ru.valvario.tickers.ui.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.components.ScreenState
import ru.valvario.core.navigation.Router
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.tickers.api.navigation.TickerRoute
import ru.valvario.tickers.data.TickersRepository
import ru.valvario.tickers.domain.model.TickersItem
import ru.valvario.tickers.domain.model.TickersRefreshItem
import ru.valvario.tickers.domain.model.TickersSearchItem
import ru.valvario.tickers.ui.list.state.TickersBond
import ru.valvario.tickers.ui.list.state.TickersCurrency
import ru.valvario.tickers.ui.list.state.TickersFavorites
import ru.valvario.tickers.ui.list.state.TickersGoods
import ru.valvario.tickers.ui.list.state.TickersShare
import ru.valvario.tickers.ui.list.state.TickersState

class TickersListViewModel(
    internal val connectivityService: NetworkConnectivityService,
    internal val tickersRepository: TickersRepository,
    internal val rbcAnalytics: RbcAnalytics,
) : ViewModel() {

    /**
     * Only onSearchStarted sets this, and unbind reads it to decide whether to report the close
     * event.
     */
    private var isCameFromTickersSearch = false
    /**
     * Moves from SKELETON to CONTENT in showTickers, to ERROR in showError and to SEARCH in
     * onSearchStarted. loadTickers moves it back from ERROR to SKELETON.
     */
    var screenState by mutableStateOf(ScreenState.SKELETON)
    /**
     * Favorite ids reloaded by each loadTickers call. updateFavorites joins them with commas, so
     * ["12","7"] is requested as "12,7".
     */
    var tickersIdsArray = mutableStateOf(listOf<String>())
    /**
     * Each tab has its own list, and showTickers writes to it through applyTickerList.
     */
    var bondList = mutableStateOf(listOf<TickersItem>())
    var goodsList = mutableStateOf(listOf<TickersItem>())
    var shareList = mutableStateOf(listOf<TickersItem>())
    var currencyList = mutableStateOf(listOf<TickersItem>())
    var favoritesList = mutableStateOf(listOf<TickersItem>())
    var searchList = mutableStateOf(listOf<TickersItem>())
    /**
     * The latest query. onSearch compares against it to drop stale answers, and addRecentlySearch
     * stores it.
     */
    private var searchText = mutableStateOf("")
    var tickersRecentlySearched = mutableStateOf(listOf<String>())
    var currentPage: Int = 0

    internal var isStopUpdate = false
    /**
     * Favorites' finance data from the init load. Its emptiness decides whether that load's
     * failures show the error screen, and search uses it to rank results.
     */
    private var currencyItems = listOf<TickersItem>()

    /**
     * goToTicker throws IllegalArgumentException if this is still null.
     */
    var router: Router? = null

    fun reportException(exception: Exception) {
        rbcAnalytics.reportException(exception)
    }

    var triggerGoToPage: Int by mutableStateOf(-1)

    init {
        // catch handles errors from upstream of it, so a failure there ends this pipeline without
        // the exception reaching viewModelScope.
        viewModelScope.launch {
            flow(TickersListViewModelClosure1x1())
                .onEach(TickersListViewModelClosure1x2(this@TickersListViewModel))
                .catch(TickersListViewModelClosure1x3(this@TickersListViewModel))
                .collect()
        }

        viewModelScope.launch {
            connectivityService.isOnlineFlow()
                .catch(TickersListViewModelClosure2x1(this@TickersListViewModel))
                .collect(TickersListViewModelClosure2x2(this@TickersListViewModel))
        }

        viewModelScope.launch {
            // collectLatest cancels handling of the previous emission when a newer one arrives.
            tickersRepository.getRecentlySearchedItemsAsFlow()
                .collectLatest(TickersListViewModelClosure3x1(this@TickersListViewModel))
        }

        // The favorite ids fall back to an empty list on failure, so the request is still made
        // with "". Result failures only switch to ERROR. Thrown exceptions also go to analytics.
        viewModelScope.launch {
            try {
                val favoriteTickers = tickersRepository.getFavoriteTickers().getOrDefault(emptyList())
                tickersRepository.getUpdatedFinanceDataOfTickers(favoriteTickers.joinToString(","))
                    .onSuccess {
                        currencyItems = it
                        loadTickers(0)
                    }.onFailure {
                        if (currencyItems.isEmpty()) {
                            showError()
                        }
                    }
            } catch (e: Exception) {
                if (currencyItems.isEmpty()) {
                    showError()
                }
                rbcAnalytics.reportException(e)
            }
        }

        viewModelScope.launch {
            // collectLatest, as above, keeps only the newest favorites emission being handled.
            tickersRepository.getFavoriteTickersAsFlow()
                .collectLatest(TickersListViewModelClosure5x1(this@TickersListViewModel))
        }
    }

    /**
     * Favorites are built from the cached ids via updateFavorites. Every other tab loads its
     * catalog by state.state.
     */
    internal suspend fun updateGUI(state: TickersState) {
        if (state is TickersFavorites) {
            updateFavorites()
        } else {
            tickersRepository.getTickersCatalog(state.state)
                .onSuccess {
                    showTickers(state, it)
                }
                .onFailure {
                    showError()
                }
        }

    }

    /**
     * Sends the close event only if search was opened during this ViewModel's life.
     */
    fun unbind() {
        if (isCameFromTickersSearch) {
            rbcAnalytics.reportEvent(EventAction.AllTickersCloseClicked)
        }
    }

    /**
     * Keys each item by emitbaseId. With duplicate ids the later item wins, so ids [5, 5] keep the
     * second entry.
     */
    internal fun refreshListToMap(list: List<TickersRefreshItem>): Map<Int, TickersRefreshItem> {
        val map = HashMap<Int, TickersRefreshItem>()
        for (item in list) {
            map[item.emitbaseId] = item
        }
        return map
    }

    /**
     * Mutates the receiver in place and returns that same instance. Null changeRel or changeAbs
     * stays null, and all other fields are kept.
     */
    internal fun TickersItem.refreshFrom(refreshItem: TickersRefreshItem): TickersItem {
        price = refreshItem.price
        changeRel = refreshItem.changeRel?.toDouble()
        changeAbs = refreshItem.changeAbs?.toDouble()
        timestampMillis = refreshItem.timestampMillis
        return this
    }

    /**
     * The launched closure gets both the list state and this ViewModel.
     */
    private fun updateTickerItems(listState: MutableState<List<TickersItem>>) {
        viewModelScope.launch(block = TickersListViewModelUpdateTickerItemsClosure(listState, this))
    }

    /**
     * The analytics event is sent right after launch is called, not after the data arrives. A
     * failure to read ids shows ERROR, but updateGUI still runs with the previous ids and may
     * switch back to CONTENT.
     */
    fun loadTickers(page: Int) {
        if ((screenState == ScreenState.ERROR)) screenState = ScreenState.SKELETON
        viewModelScope.launch {
            tickersRepository.getFavoriteTickers().onSuccess {
                tickersIdsArray.value = it.toList()
            }.onFailure {
                showError()
            }
            updateGUI(stateFromIndex(page))
        }

        rbcAnalytics.reportEvent(
            when (stateFromIndex(page)) {
                TickersFavorites -> EventAction.AllTickersFavoriteClicked
                TickersGoods -> EventAction.AllTickersGoodsClicked
                TickersBond -> EventAction.AllTickersBondClicked
                TickersCurrency -> EventAction.AllTickersCurrencyClicked
                TickersShare -> EventAction.AllTickersStockClicked
            }
        )
    }

    /**
     * Reports which tab's list was clicked, carrying that state's index.
     */
    fun onLoadTickers(tickersState: TickersState) {
        rbcAnalytics.reportEvent(
            when (tickersState) {
                TickersFavorites -> EventAction.AllTickersFavoriteListClicked(tickersState.index)
                TickersGoods -> EventAction.AllTickersGoodsListClicked(tickersState.index)
                TickersBond -> EventAction.AllTickersBondListClicked(tickersState.index)
                TickersCurrency -> EventAction.AllTickersCurrencyListClicked(tickersState.index)
                TickersShare -> EventAction.AllTickersStockListClicked(tickersState.index)
            }
        )
    }

    /**
     * With no favorite ids there is no network call, and an empty favorites list is shown as
     * CONTENT.
     */
    private suspend fun updateFavorites() {
        if (tickersIdsArray.value.isEmpty()) {
            showTickers(TickersFavorites, emptyList())
            return
        }
        tickersRepository.getUpdatedFinanceDataOfTickers(tickersIdsArray.value.joinToString(","))
            .onSuccess {
                showTickers(TickersFavorites, it)
            }.onFailure {
                showError()
            }
    }

    fun addRecentlySearch() {
        viewModelScope.launch {
            tickersRepository.addRecentlySearch(searchText.value)
        }
    }

    fun goToTicker(id: Int) {
        requireNotNull(router).navigateTo(TickerRoute(id))
    }

    fun onLostFocus() {
        // Saves the query only while in search mode and only if the query is not empty.
        if (screenState == ScreenState.SEARCH && searchText.value.isNotEmpty())
            addRecentlySearch()
    }

    /**
     * The local list is cleared only if the repository call succeeds. The analytics event is sent
     * either way.
     */
    fun onClearRecentlySearchedItems() {
        viewModelScope.launch {
            tickersRepository.clearRecentlySearchedItems()
                .onSuccess {
                    tickersRecentlySearched.value = listOf()
                }
        }
        rbcAnalytics.reportEvent(EventAction.AllTickersLastSearchedClearButtonClicked)
    }

    private fun showTickers(state: TickersState, list: List<TickersItem>) {
        when (state) {
            TickersFavorites -> applyTickerList(favoritesList, list)
            TickersCurrency -> applyTickerList(currencyList, list)
            TickersShare -> applyTickerList(shareList, list)
            TickersGoods -> applyTickerList(goodsList, list)
            TickersBond -> applyTickerList(bondList, list)
        }
        // Any state, including SEARCH, becomes CONTENT once a list arrives.
        if (screenState != ScreenState.CONTENT) screenState = ScreenState.CONTENT
    }

    internal fun refreshTickers(page: Int) {
        when (stateFromIndex(page)) {
            TickersFavorites -> updateTickerItems(favoritesList)
            TickersCurrency -> updateTickerItems(currencyList)
            TickersShare -> updateTickerItems(shareList)
            TickersGoods -> updateTickerItems(goodsList)
            TickersBond -> updateTickerItems(bondList)
        }
    }

    /**
     * A null list is stored as an empty one, so observers never see null.
     */
    internal fun applyTickerList(
        tickersList: MutableState<List<TickersItem>>, list: List<TickersItem>?
    ) {
        tickersList.value = list ?: emptyList()
    }

    /**
     * The screen stays in SEARCH until loadTickers delivers data or an error, because loadTickers
     * only resets ERROR.
     */
    fun onSearchClose(page: Int) {
        searchList.value = listOf()
        loadTickers(page)
        rbcAnalytics.reportEvent(EventAction.AllTickersSearchCancelledButtonClicked)
    }

    /**
     * Repeat calls while already in SEARCH do nothing, so the event and the reset happen once per
     * search session.
     */
    fun onSearchStarted() {
        if (screenState != ScreenState.SEARCH) {
            isCameFromTickersSearch = true
            searchList.value = listOf()
            screenState = ScreenState.SEARCH
            rbcAnalytics.reportEvent(EventAction.AllTickersSearchClicked)
        }
    }

    fun onSearch(text: String) {
        viewModelScope.launch {
            // Set before the request, so a later call overwrites it. For example, if "ab" is
            // answered after "abc" was typed, the "ab" result is dropped.
            searchText.value = text
            val result = tickersRepository.getTickerSearch(text)
            // An answer for a query that has since been replaced is dropped.
            if (searchText.value != text) return@launch
            result.onSuccess {
                searchItemsFilter(it)
            }.onFailure {
                showError()
            }
        }
    }

    fun onRecentlySearchClick(index: Int) {
        rbcAnalytics.reportEvent(EventAction.AllTickersSearchTickersListClicked(index))
    }

    // Items also present in currencyItems are listed first
    private fun searchItemsFilter(items: List<TickersSearchItem>) {
        // Membership uses TickersItem equals/hashCode. Items from all result groups are flattened
        // in order, and duplicates are kept.
        val set = currencyItems.toHashSet()
        val list = arrayListOf<TickersItem>()
        items.map {
            it?.items?.forEach { item ->
                list.add(item)
            }
        }
        // The two filters split the items into a matching part and a non-matching part, each
        // keeping its order. With currencyItems {B} and results [A, B, C], the list becomes [B, A,
        // C].
        val filteredList = list.filter {
            set.contains(it)
        }
        val filteredListNot = list.filter {
            !set.contains(it)
        }
        list.clear()
        list.addAll(filteredList)
        list.addAll(filteredListNot)
        searchList.value = list
    }

    /**
     * Callers elsewhere guard on currencyItems or screenState, but this itself switches
     * unconditionally.
     */
    fun showError() {
        screenState = ScreenState.ERROR
    }
}
