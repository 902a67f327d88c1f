/*
 * A ViewModel for a tabbed tickers screen: it loads stored favorite ticker IDs and per-tab
 * catalogs from the repository, exposes them as Compose state, and refreshes prices every ten
 * seconds while content is shown. bind() starts the timer and loads favorite finance data, then
 * page 0. loadTickers(page) re-reads favorite IDs and fetches the chosen tab through updateGUI.
 * showTickers writes results through applyTickerList and switches screenState to CONTENT, while
 * showError switches it to ERROR. A connectivity collector reloads the current page when the
 * network returns during ERROR, and unbind cancels the timer, which bind restarts.
 */
package ru.valvario.news.starter.view.tickers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.burnoutcrew.reorderable.ItemPosition

import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.ScreenState
import ru.valvario.news.starter.common.network.INetworkConnectivityService
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersRefreshItem
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersSearchItem
import ru.valvario.news.starter.repository.ITickersRepository
import ru.valvario.news.starter.view.tickers.tickers_list.stateFromIndex

class TickersViewModel @Inject constructor(
    private val connectivityService: INetworkConnectivityService,
    internal val tickersRepository: ITickersRepository
) : ViewModel() {

    /**
     * Tab index passed to stateFromIndex; the timer and the reconnect collector both read it, so
     * it must match the visible tab.
     */
    var currentPage = 0
    /**
     * Read only by unbind, together with isCameFromTickersSearch, to decide whether the close
     * event is reported.
     */
    var isCameFromMain = false
    private var isCameFromTickersSearch = false
    private var isStopUpdate = false

    // Current screen state
    var screenState by mutableStateOf(ScreenState.NONE)
    /**
     * Favorite IDs in stored order; updateFavorites joins them with commas, and an empty list
     * makes the favorites tab show nothing without a network call.
     */
    var tickersIdsArray = mutableStateOf(listOf<String>())
    var bondList = mutableStateOf(listOf<TickersItem>())
    var goodsList = mutableStateOf(listOf<TickersItem>())
    var shareList = mutableStateOf(listOf<TickersItem>())
    var currencyList = mutableStateOf(listOf<TickersItem>())
    var favoritesList = mutableStateOf(listOf<TickersItem>())

    // Page to force scrolling to, -1 when none
    var forceMoveToPage by mutableIntStateOf(-1)

    //Search
    var searchText = mutableStateOf("")
    var searchList = mutableStateOf(listOf<TickersItem>())
    var tickersRecentlySearched = mutableStateOf(listOf<String>())

    /**
     * Favorite finance data from bind; while it is non-empty, later bind failures keep the current
     * screen instead of showing an error, and search results found in it are listed first.
     */
    private var currencyItems: List<TickersItem> = listOf()
    /**
     * Replaced by a new launch in bind once unbind has cancelled it.
     */
    private var timerJob: Job
    private val tickerFlow: Flow<Unit>

    init {
        // Periodic tick that refreshes the visible page
        tickerFlow = flow<Unit> {
            // Emits right away on launch, so a refresh can happen at once and then every ten
            // seconds.
            while (true) {
                emit(Unit)
                delay(10_000L)
            }
        }.onEach {
            // Refreshes only while content is shown and the device is online, so skeleton, search
            // and error states make no price requests.
            if (screenState == ScreenState.CONTENT && connectivityService.isOnline) {
                refreshTickers(page = currentPage)
            }
        }.catch { RbcMetrics.reportException(it) }
        // An exception handled by catch completes the flow, so the job goes inactive and only the
        // next bind restarts the timer.
        timerJob = tickerFlow.launchIn(viewModelScope)
        // Lives as long as viewModelScope; each online emission while in ERROR retries the current
        // page.
        viewModelScope.launch {
            connectivityService.checkNetworkConnection()
                .catch { RbcMetrics.reportException(it) }
                .collect { isOnline ->
                    if (isOnline && screenState == ScreenState.ERROR) {
                        loadTickers(currentPage)
                    }
                }
        }
    }

    //Bind data
    fun bind() {
        RbcMetrics.reportEvent("DetailTickerTabClicked")
        // Restarts the timer after unbind cancelled it or after it ended on an exception.
        if (!timerJob.isActive) timerJob = tickerFlow.launchIn(viewModelScope)
        // Stays SKELETON until showTickers or showError changes it.
        screenState = ScreenState.SKELETON
        viewModelScope.launch {
            tickersRepository.getRecentlySearchedItemsAsFlow().collectLatest {
                tickersRecentlySearched.value = it
            }
        }
        viewModelScope.launch {
            try {
                // If reading favorites fails, it is treated as having no favorite IDs.
                val favoritesFlow = tickersRepository.getFavoriteTickers()
                val favoriteTickers = favoritesFlow.getOrElse {
                    emptyList<String>()
                }.joinToString(",")
                val updatedFinanceDataOfTickers = tickersRepository
                    .getUpdatedFinanceDataOfTickers(favoriteTickers)
                // Success always loads page 0, whatever currentPage holds; failure shows an error
                // only when no earlier data is kept.
                if (updatedFinanceDataOfTickers.isSuccess) {
                    currencyItems = updatedFinanceDataOfTickers.getOrNull().orEmpty()
                    this@TickersViewModel.loadTickers(page = 0)
                }
                if (updatedFinanceDataOfTickers.isFailure) {
                    if (currencyItems.isEmpty()) {
                        showError()
                    }
                }
            } catch (e: Exception) {
                if (currencyItems.isEmpty()) {
                    showError()
                }
                RbcMetrics.reportException(e)
            }
        }
        viewModelScope.launch {
            tickersRepository.getFavoriteTickersAsFlow().collectLatest { favoriteItems ->
                tickersIdsArray.value = favoriteItems.toList()
            }
        }
    }

    /**
     * Moves the dragged item to the target's position by matching keys against emitbaseId, only on
     * the favorites page. Example: [A, B, C] with A dropped on C gives [B, C] after removeAt(0),
     * then [B, C, A] after add(2, A).
     */
    fun onReordered(fromPos: ItemPosition, toPos: ItemPosition) {
        if (currentPage == 0) {
            val tmpList = favoritesList.value.toMutableList()
            val toIndex = favoritesList.value.indexOfFirst { it.emitbaseId == toPos.key }
            val fromIndex = favoritesList.value.indexOfFirst { it.emitbaseId == fromPos.key }
            tmpList.add(toIndex, tmpList.removeAt(fromIndex))
            favoritesList.value = tmpList
        }
    }

    /**
     * Saves the new favorites order once the drag ends; an empty list is not written.
     */
    fun onDragEnd() {
        isStopUpdate = true
        viewModelScope.launch {
            if (favoritesList.value.isNotEmpty()) {
                val tickersIds = favoritesList.value.map {
                    it.emitbaseId.toString()
                }.toTypedArray()
                tickersRepository.updateFavoriteTickers(tickersIds.toList())
            }
        }
    }

    //Update current tab
    private suspend fun updateGUI(state: TickersState) {
        // Favorites are fetched by stored IDs; the other tabs fetch a catalog by the state's key,
        // and a failure shows the error screen.
        if (state is TickersFavorites)
            updateFavorites()
        else {
            val result = tickersRepository.getTickersCatalog(state.state)
            result.onSuccess { response ->
                showTickers(state, response)
            }
            result.exceptionOrNull()?.let {
                showError()
            }
        }
    }

    //Stop updating ticker indices when unbinding view model
    fun unbind() {
        if (isCameFromMain || isCameFromTickersSearch) {
            RbcMetrics.reportEvent("AllTickersCloseClicked")
        }
        timerJob.cancel()
    }

    /**
     * Keys items by emitbaseId, so a later item with the same ID replaces an earlier one.
     */
    private fun refreshListToMap(list: List<TickersRefreshItem>): MutableMap<Int?, TickersRefreshItem> {
        val result = hashMapOf<Int?, TickersRefreshItem>()
        for (item in list) {
            result[item.emitbaseId] = item
        }
        return result
    }

    /**
     * Changes the receiver in place and returns the same object, not a copy.
     */
    private fun TickersItem.refreshFrom(refreshItem: TickersRefreshItem): TickersItem {
        this.price = refreshItem.price
        this.changeRel = refreshItem.changeRel?.toDouble()
        this.changeAbs = refreshItem.changeAbs?.toDouble()
        this.timestampMillis = refreshItem.timestampMillis
        return this //returns the updated TickersItem
    }

    /**
     * Asks for fresh data for the IDs already in the list; a failed request is ignored and the old
     * values stay.
     */
    private fun updateTickerItems(listState: MutableState<List<TickersItem>>) {
        viewModelScope.launch {
            val tickersIds = listState.value.joinToString(",") { it.emitbaseId.toString() }
            tickersRepository.getUpdatedFinanceDataOfTickers(tickersIds).onSuccess { items ->
                applyTickerList(listState, items)
            }
        }
    }

    //Loading indexes for the page
    fun loadTickers(page: Int) {
        // Runs after the analytics event below, which is reported at once. A favorites failure
        // shows the error, but updateGUI still runs and can switch back to CONTENT if its own
        // fetch succeeds.
        viewModelScope.launch {
            val favoritesFlow = tickersRepository.getFavoriteTickers()
            if (favoritesFlow.isSuccess) {
                val tickerIds = favoritesFlow.getOrThrow()
                tickersIdsArray.value = tickerIds.toList()
            }
            if (favoritesFlow.isFailure) {
                showError()
            }
            updateGUI(state = stateFromIndex(page))
        }

        // Reports one analytics event for the tab being opened.
        when (stateFromIndex(page)) {
            TickersFavorites -> {
                RbcMetrics.reportEvent("AllTickersFavoriteClicked")
            }
            TickersGoods -> {
                RbcMetrics.reportEvent("AllTickersGoodsClicked")
            }
            TickersBond -> {
                RbcMetrics.reportEvent("AllTickersBondClicked")
            }
            TickersCurrency -> {
                RbcMetrics.reportEvent("AllTickersCurrencyClicked")
            }
            TickersShare -> {
                RbcMetrics.reportEvent("AllTickersStockClicked")
            }
        }
    }

    //Update favorite indexes
    private suspend fun updateFavorites() {
        // With no favorites, it shows an empty list and still moves to CONTENT.
        if (tickersIdsArray.value.isEmpty()) {
            showTickers(TickersFavorites, emptyList())
            return
        }
        val tickersIdsArrayAsString: String = tickersIdsArray.value.joinToString(",")
        val result = tickersRepository.getUpdatedFinanceDataOfTickers(tickersIdsArrayAsString)
        result.onSuccess { tickersData ->
            showTickers(TickersFavorites, tickersData)
        }
        if (result.isFailure) {
            showError()
        }
    }

    private fun getFavoriteTickers() {
        viewModelScope.launch {
            val favoritesFlow = tickersRepository.getFavoriteTickers()
            if (favoritesFlow.isSuccess) {
                val tickerIds = favoritesFlow.getOrThrow()
                tickersIdsArray.value = tickerIds.toList()
            }
            if (favoritesFlow.isFailure) {
                showError()
            }
        }
    }

    /**
     * After saving, it re-reads the IDs so tickersIdsArray matches what was stored.
     */
    private fun updateFavoriteTickers(tickersIds: Array<String>) {
        viewModelScope.launch {
            val result = tickersRepository.updateFavoriteTickers(tickersIds.toList())
            if (result.isSuccess) {
                getFavoriteTickers()
            }
            if (result.isFailure) {
                showError()
            }
        }
    }

    fun addRecentlySearch(searchText: String) {
        viewModelScope.launch {
            val result = tickersRepository.addRecentlySearch(searchText)
            result.onSuccess {
                result.getOrThrow()
            }
            if (result.isFailure) {
                showError()
            }
        }
    }

    /**
     * Saves the typed query as a recent search only while searching and only if it is not blank.
     */
    fun onLostFocus() {
        if (screenState == ScreenState.SEARCH && searchText.value.isNotEmpty()) {
            addRecentlySearch(searchText.value)
        }
    }

    fun onClearRecentlySearchedItems() {
        RbcMetrics.reportEvent(
            "AllTickersLastSearchedClearButtonClicked"
        )
        viewModelScope.launch {
            val result = tickersRepository.clearRecentlySearchedItems()
            if (result.isSuccess) {
                this@TickersViewModel.tickersRecentlySearched.value = emptyList()
            }
            if (result.isFailure) {
                showError()
            }
        }
    }

    /* Updating list of indexes */
    private fun showTickers(state: TickersState, items: List<TickersItem>?) {
        when (state) {
            TickersFavorites -> applyTickerList(favoritesList, items)
            TickersCurrency -> applyTickerList(currencyList, items)
            TickersShare -> applyTickerList(shareList, items)
            TickersGoods -> applyTickerList(goodsList, items)
            TickersBond -> applyTickerList(bondList, items)
        }
        // Any successful load leaves search or error mode and shows content.
        if (screenState != ScreenState.CONTENT) {
            screenState = ScreenState.CONTENT
        }
    }

    /* Update index prices on current page */
    private fun refreshTickers(page: Int) {
        when (stateFromIndex(page)) {
            TickersFavorites -> updateTickerItems(favoritesList)
            TickersCurrency -> updateTickerItems(currencyList)
            TickersShare -> updateTickerItems(shareList)
            TickersGoods -> updateTickerItems(goodsList)
            TickersBond -> updateTickerItems(bondList)
        }
    }

    /**
     * Null or empty input clears the list. If the sizes match, the list is replaced only when some
     * pair differs, so equal data does not trigger recomposition. Example: old [A, B] and new [A,
     * B'] with B != B' replaces the list, while new [A, B] keeps it.
     */
    private fun applyTickerList(tickersList: MutableState<List<TickersItem>>, list: List<TickersItem>?) {
        when {
            list.isNullOrEmpty() -> tickersList.value = emptyList()
            tickersList.value.isNotEmpty() && tickersList.value.size == list.size -> {
                val isEqual = tickersList.value.zip(list).all { (a, b) -> a == b }
                if (!isEqual)
                    tickersList.value = list
            }
            else -> tickersList.value = list
        }
    }

    // ---------  ---------
    // Search
    // ---------  ---------

    fun onSearchDone(searchQuery: String, page: Int) {
        // A single result is stored as a recent search under its ID, not under the typed text.
        if (searchQuery.isNotEmpty() && searchList.value.size == 1) {
            addRecentlySearch(searchList.value.first().emitbaseId.toString())
        }
        loadTickers(page)
    }

    fun onSearchClose(page: Int) {
        RbcMetrics.reportEvent(
            "AllTickersSearchCancelledButtonClicked"
        )
        searchList.value = listOf()
        loadTickers(page)
    }

    fun onSearchStarted() {
        if (screenState != ScreenState.SEARCH) {
            isCameFromTickersSearch = true
            searchList.value = listOf()
            screenState = ScreenState.SEARCH
            RbcMetrics.reportEvent("AllTickersSearchClicked")
        }
    }

    /**
     * The query text is set before the request, so the check below can tell whether a newer query
     * came in meanwhile.
     */
    fun onSearch(text: String) {
        viewModelScope.launch {
            searchText.value = text
            val result = tickersRepository.getTickerSearch(text)
            // Drops stale responses: if "ga" is still loading when "gaz" is typed, the "ga" result
            // is ignored.
            if (searchText.value != text) return@launch
            if (result.isSuccess) {
                val items = result.getOrNull().orEmpty()
                searchItemsFilter(items)
            }
            if (result.isFailure) {
                showError()
            }
        }
    }

    /**
     * Flattens the groups, putting items that equal one of currencyItems first and the rest after,
     * each part in its original order. Matching relies on TickersItem equals and hashCode.
     */
    private fun searchItemsFilter(items: List<TickersSearchItem?>) {
        val set = currencyItems.toHashSet()
        val tmpList = mutableListOf<TickersItem>()
        val flatten = items.flatMap { it?.items.orEmpty() }
        val intersect = flatten.filter { it in set }
        val difference = flatten.filter { it !in set }
        tmpList.addAll(intersect)
        tmpList.addAll(difference)
        searchList.value = tmpList
    }

    /**
     * Every failing call ends here; the connectivity collector and bind are the paths that reload
     * after it.
     */
    fun showError() {
        screenState = ScreenState.ERROR
    }
}
