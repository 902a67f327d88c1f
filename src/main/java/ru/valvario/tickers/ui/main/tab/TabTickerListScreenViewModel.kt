/*
 * Holds the logic shared by the tickers tabs: a subclass fetches data in load and assigns the
 * tickers property, and its setter rebuilds the screen state as clickable cells. The first load
 * starts when the state is initialised, and after that the tab polls every sixty seconds, skipping
 * a round while offline. Subclasses supply the fetching and the analytics events for a tap.
 */
package ru.valvario.tickers.ui.main.tab

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.tickers.api.navigation.TickerScreenRoute
import ru.valvario.tickers.data.TickersRepository
import ru.valvario.tickers.domain.model.TickersItem
import ru.valvario.tickers.ui.TickerCellModel

/**
 * Common part of the tickers list tabs: each tab loads its own tickers in [load] and sets them in
 * [tickers]; the list is shown as ticker cells, a tap reports the tab's analytics and opens the
 * ticker. While online the tab reloads once a minute.
 */
abstract class TabTickerListScreenViewModel(
    private val connectivityService: NetworkConnectivityService,
    private val tickersRepository: TickersRepository,
    private val analytics: RbcAnalytics,
) : BaseViewModel<TabTickerListScreenState>() {

    /**
     * Assigning this property is the only way cells reach the screen; the setter clears the
     * loading flag and any empty state, so a successful reload also dismisses an earlier error.
     */
    protected var tickers: List<TickersItem> = emptyList()
        set(value) {
            field = value
            updateState {
                it.copy(
                    isLoading = false,
                    emptyState = null,
                    items = value.mapIndexed { index, item ->
                        TickerCellModel(item) {
                            // The index is the cell's position in the list just assigned, e.g. the
                            // third item reports 2.
                            onNavigateToTickerAtIndex(index, item.emitbaseId)
                            navigateTo(TickerScreenRoute(item.emitbaseId))
                        }
                    },
                )
            }
        }

    override fun initialState() = TabTickerListScreenState(
        isLoading = true,
        emptyState = null,
        items = emptyList(),
    )

    override fun onStateInit() {
        super.onStateInit()
        load()
        // The loop runs in viewModelScope, so it ends when the view model is cleared; it waits
        // before each round, which gives loads at 0, 60 and 120 seconds and so on.
        viewModelScope.launch {
            while (true) {
                delay(60.seconds)
                if (connectivityService.isOnline()) {
                    load()
                }
            }
        }
    }

    abstract fun load()

    abstract fun onNavigateToTickerAtIndex(index: Int, tickerId: Int)
}
