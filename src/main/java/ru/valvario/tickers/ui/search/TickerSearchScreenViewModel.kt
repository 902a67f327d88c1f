/*
 * Drives a ticker search screen. Text typed into the search bar goes into a state flow, is
 * debounced and deduplicated, and each settled text becomes new screen content that replaces the
 * state's content field. Empty text shows the recently searched list, which is mirrored from the
 * repository into a field; other text queries the repository, and success, an empty list or
 * failure each map to result cells or an empty state. Clicking a result saves the current text as
 * a recent search, reports analytics and navigates to that ticker. Content starts as null and is
 * filled by the collection started in onStateInit.
 */
package ru.valvario.tickers.ui.search

import androidx.lifecycle.viewModelScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.tickers.api.navigation.TickerScreenRoute
import ru.valvario.tickers.data.TickersRepository
import ru.valvario.tickers.domain.model.TickersItem
import ru.valvario.tickers.domain.model.TickersSearchItem
import ru.valvario.tickers.domain.model.allTickerItems
import ru.valvario.tickers.ui.Strings
import ru.valvario.tickers.ui.TickerCellModel
import ru.valvario.tickers.ui.search.TickerSearchScreenState.Content.RecentlySearched
import ru.valvario.tickers.ui.search.TickerSearchScreenState.Content.SearchResult
import ru.valvario.uikit.component.cell.CellModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.searchbar.SearchBarModel
import ru.valvario.uikit.component.title.TitleControl
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.clockMediumStroked
import ru.valvario.uikit.iconpack.icon.exchangeMedium

class TickerSearchScreenViewModel(
    private val tickersRepository: TickersRepository,
    private val analytics: RbcAnalytics
) : BaseViewModel<TickerSearchScreenState>() {

    /**
     * Holds the current query text. It starts empty, and both search bar callbacks write to it.
     */
    private val searchTextFlow = MutableStateFlow("")

    /**
     * Cached copy of the repository's recent searches, read only when onEmptySearch builds
     * content; a change here does not re-render the screen by itself.
     */
    private var recentlySearchedTickers: List<String> = emptyList()

    override fun initialState(): TickerSearchScreenState = TickerSearchScreenState(
        navigationBarModel = NavigationBarModel(
            title = Strings.localized().indicators,
            onBackClickAction = { onBackPressed() }
        ),
        searchBarModel = SearchBarModel(
            initialSearchText = searchTextFlow.value,
            isFocusedInitially = true,
            onSearchTextChanged = { searchTextFlow.value = it }
        ),
        content = null
    )

    override fun onStateInit() {
        super.onStateInit()

        tickersRepository.getRecentlySearchedItemsAsFlow().onEach {
            recentlySearchedTickers = it
        }.launchIn(viewModelScope)

        // The 300 ms debounce passes only text that stays unchanged that long, and
        // distinctUntilChanged drops a repeated value, so tapping a recent item equal to the
        // settled text starts no new search. transformLatest cancels work for an older text when a
        // newer one arrives, so a slow older lookup is dropped instead of being emitted after a
        // newer one.
        searchTextFlow.debounce(300.toDuration(DurationUnit.MILLISECONDS))
            .distinctUntilChanged()
            .transformLatest(TickerSearchScreenViewModelOnStateInitInlinedFlatMapLatestClosure(this))
            .onEach { searchResult ->
                updateState {
                    it.copy(content = searchResult)
                }
            }.launchIn(viewModelScope)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        analytics.report {
            allTickersCloseClicked()
        }
    }

    /**
     * Empty text builds the recent-searches content without calling the repository's search; any
     * other text calls getTickerSearch and maps its Result.
     */
    internal suspend fun search(text: String): TickerSearchScreenState.Content {
        return if (text.isEmpty()) {
            onEmptySearch()
        } else {
            val result = tickersRepository.getTickerSearch(text)
            onSearchResult(text, result)
        }
    }

    private fun onEmptySearch(): RecentlySearched {
        return RecentlySearched(
            titleModel = TitleModel(
                title = Strings.localized().tickersSearchTitle,
                control = TitleControl.Link(
                    title = Strings.localized().tickersSearchClear,
                    color = { it.textVariableQuaternary }
                ),
                onControlClick = { clearRecentlySearched() }
            ).takeIf {
                // The section title and its clear link appear only when at least one recent search
                // exists; otherwise titleModel is null.
                recentlySearchedTickers.isNotEmpty()
            },
            items = recentlySearchedTickers.map { s ->
                CellModel(
                    title = s,
                    icon = IconPack.clockMediumStroked,
                    onClick = {
                        searchTextFlow.value = s
                        updateState {
                            // Replacing the search bar model pushes the tapped text into the bar,
                            // since the model takes text only through initialSearchText; the
                            // content follows once the new text passes the debounce.
                            it.copy(
                                searchBarModel = SearchBarModel(
                                    initialSearchText = searchTextFlow.value,
                                    isFocusedInitially = true,
                                    onSearchTextChanged = { searchTextFlow.value = it }
                                )
                            )
                        }
                    }
                )
            }
        )
    }

    private fun onSearchResult(searchText: String, result: Result<List<TickersSearchItem>>): SearchResult {
        // A success is flattened through allTickerItems, and a failure is rebuilt as a failure of
        // the new type carrying the same exception.
        val tickers = if (result.isSuccess) {
            result.map { tickers -> tickers.allTickerItems }
        } else Result.failure(requireNotNull(result.exceptionOrNull()))

        return when {
            tickers.isSuccess -> {
                val list = tickers.getOrThrow()

                // An empty list still gives a SearchResult, with a not-found empty state and no
                // items, so a query that matches nothing shows the exchange icon and the not-found
                // texts.
                SearchResult(
                    emptyStateModel = if (list.isEmpty()){
                        EmptyStateModel.Preset.empty(
                            icon = IconPack.exchangeMedium,
                            title = Strings.localized().tickersNotFoundTitle,
                            subtitle = Strings.localized().tickersNotFoundMessage
                        )
                    } else null,
                    items = list.mapIndexed { index, tickerItem ->
                        TickerCellModel(
                            item = tickerItem,
                            onClick = {
                                addRecentlySearch()
                                analytics.report {
                                    // The reported index is the cell's position in the flattened
                                    // list, so tapping the third cell reports 2.
                                    allTickersSearchTickersListClicked(index)
                                }
                                navigateTo(TickerScreenRoute(tickerItem.emitbaseId))
                            }
                        )
                    }
                )
            }

            // A Result is either a success or a failure, so this branch covers every failed
            // lookup. Its retry button reruns search for the same text and writes the content
            // directly, without going through the text flow.
            tickers.exceptionOrNull() != null -> {
                SearchResult(
                    emptyStateModel = EmptyStateModel.Preset.error(
                        onButtonClick = {
                            viewModelScope.launch {
                                val content = search(searchText)
                                updateState {
                                    it.copy(content = content)
                                }
                            }
                        }
                    ),
                    items = emptyList()
                )
            }

            else -> error("WTF")
        }
    }

    private fun addRecentlySearch() {
        // Saves the query text current at click time, which can differ from the text the results
        // were built for if typing continued. The save runs in a coroutine so the click returns at
        // once.
        viewModelScope.launch { tickersRepository.addRecentlySearch(searchTextFlow.value) }
    }

    private fun clearRecentlySearched() {
        viewModelScope.launch { tickersRepository.clearRecentlySearchedItems() }
        // The state is emptied right away while the repository clear runs asynchronously, so the
        // list disappears without waiting; the cached field resets only when the repository flow
        // emits again.
        updateState {
            it.copy(
                content = RecentlySearched(
                    items = emptyList(),
                    titleModel = null
                )
            )
        }

        analytics.report {
            allTickersLastSearchedClearButtonClicked()
        }
    }

}
