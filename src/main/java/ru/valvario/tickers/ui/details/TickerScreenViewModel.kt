/*
 * Holds the state of a ticker detail screen and turns repository data into a tabbed screen model.
 * The ViewModel keeps the loaded ticker, its graph, its range and the favorites list in mutable
 * fields. Each user event changes one of those fields, rebuilds the affected tab states and then
 * calls updateState, which derives the whole TickerScreenState from the fields again. load must
 * finish and leave ticker set before chart, tab or share events produce content. Analytics is
 * reported for screen entry, tab switches, chart period changes, feedback and sharing.
 */
package ru.valvario.tickers.ui.details

import androidx.lifecycle.viewModelScope
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.TickerNewsTabUiModel
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.time.format
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.ShareDialogRoute
import ru.valvario.sharing.api.ShareLinkGenerator
import ru.valvario.sharing.api.ShareLinkType
import ru.valvario.tickers.api.navigation.TickerScreenRoute
import ru.valvario.tickers.data.TickersRepository
import ru.valvario.tickers.domain.model.TickerGraphPoint
import ru.valvario.tickers.domain.model.TickerInfoData
import ru.valvario.tickers.domain.model.TickerRangeWrapper
import ru.valvario.tickers.ui.Strings
import ru.valvario.tickers.ui.chart.ChartPeriod
import ru.valvario.tickers.ui.details.tab.TabScreenState
import ru.valvario.tickers.ui.details.tab.TickerTab
import ru.valvario.tickers.ui.details.tab.about.AboutTabScreenState
import ru.valvario.tickers.ui.details.tab.coupon.CouponsTabScreenState
import ru.valvario.tickers.ui.details.tab.dividend.DividendsTabScreenState
import ru.valvario.tickers.ui.details.tab.news.NewsTabScreenState
import ru.valvario.tickers.ui.details.tab.rate.RateTabScreenState
import ru.valvario.tickers.ui.details.tab.trade.TradesTabScreenState
import ru.valvario.tickers.utils.buildPriceTag
import ru.valvario.tickers.utils.format
import ru.valvario.uikit.color.ColorPalette
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.tabrow.TabRowModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.infoCircleMediumStroked

internal class TickerScreenViewModel(
    internal val route: TickerScreenRoute,
    internal val tickerRepository: TickersRepository,
    private val remoteConfig: RemoteConfig,
    private val shareLinkGenerator: ShareLinkGenerator,
    internal val analytics: RbcAnalytics,
) : BaseViewModel<TickerScreenState>() {
    /**
     * These fields are internal and are read or written by the separate closure objects passed to
     * withContext and to the tab models, as well as by this class.
     */
    internal var isFavorite: Boolean = false
    internal var ticker: TickerInfoData? = null
    internal var tickerGraph: List<TickerGraphPoint> = emptyList()
    internal var tickerRange: TickerRangeWrapper? = null
    internal var favoritesTickersList: MutableList<String> = mutableListOf()
    /**
     * Blocks a second favorite toggle while a save is still running, so the list is not changed
     * twice at once.
     */
    private var favoriteSaveInProgress = false
    /**
     * Read from remote config on first use only; later calls reuse the same map.
     */
    private val stockNickMap by lazy { remoteConfig.stockNickMap }

    /**
     * Trades is the default because it is the one tab that createTabScreenStates always adds
     * together with News.
     */
    private var selectedTab: TickerTab = TickerTab.Trades
    private var tabScreenStates: Map<TickerTab, TabScreenState> = emptyMap()

    /**
     * The title starts empty and is filled from the ticker's refinedName by updateState once
     * loading succeeds; the screen entry analytics event fires on each call.
     */
    override fun initialState(): TickerScreenState {
        val state = TickerScreenState(
            navigationBarModel = NavigationBarModel(
                title = "",
                onBackClickAction = {
                    requireRouter().navigateBack()
                },
                actionIcon = IconPack.infoCircleMediumStroked,
                onActionIconClickAction = TickerScreenViewModelInitialStateClosure2(this),
            ),
            isLoading = true,
            emptyStateModel = null,
            content = null,
        )

        analytics.report { detailTickerTabClicked() }

        return state
    }

    override fun onStateInit() {
        super.onStateInit()
        load()
    }

    /**
     * Also used as the retry action of the error state, so a failed load can be run again from the
     * empty state button.
     */
    private fun load() {
        viewModelScope.launch {
            updateState { it.copy(isLoading = true) }
            try {
                withContext(Dispatchers.IO, TickerScreenViewModelLoadClosure1x2(this@TickerScreenViewModel))

                // Must run after the IO block so the tabs are built from the freshly set fields.
                createTabScreenStates()

                updateState()
            } catch (e: Throwable) {
                analytics.reportException(e)
                updateState {
                    it.copy(
                        isLoading = false,
                        emptyStateModel = EmptyStateModel.Preset.error(
                            onButtonClick = { load() }
                        )
                    )
                }
            }
        }
    }


    /**
     * Tab order follows insertion into the map and becomes the tab row and pager order. For
     * example, a ticker with no dividends, an obligation and no company yields Trades, News,
     * Coupons, so Coupons has index 2. If ticker is null the previous map is kept unchanged.
     */
    private fun createTabScreenStates() {
        val ticker = ticker ?: return

        val screenStates = mutableMapOf<TickerTab, TabScreenState>()
        screenStates[TickerTab.Trades] = createTradesTabScreenState()
        screenStates[TickerTab.News] = NewsTabScreenState(TickerNewsTabUiModel(route.tickerId))

        if (!ticker.dividends?.list.isNullOrEmpty())
            screenStates[TickerTab.Dividends] = DividendsTabScreenState(requireNotNull(ticker.dividends) { "Dividends is null" })
        if (ticker.obligation != null)
            screenStates[TickerTab.Coupons] = CouponsTabScreenState(
                ticker.obligation, ticker.currency
            )
        if (ticker.company?.info?.isNotEmpty() == true)
            screenStates[TickerTab.Rates] = RateTabScreenState(ticker.company.info)
        if (!ticker.company?.description.isNullOrEmpty())
            screenStates[TickerTab.About] = AboutTabScreenState(
                ticker.company?.description ?: ticker.refinedName
            )

        tabScreenStates = screenStates
    }

    /**
     * Precondition: ticker must be set, otherwise this throws IllegalStateException. The selected
     * chart point values override the shown price and date while the user drags over the chart.
     */
    private fun createTradesTabScreenState(): TradesTabScreenState {
        val ticker = ticker
            ?: error("Ticker is null and we are trying to display it")
        return TradesTabScreenState(
            ticker = ticker,
            isFavorite = isFavorite,
            tickerGraph = tickerGraph,
            stockNickMap = stockNickMap,
            overriddenPrice = chartPointSelectedValue,
            overriddenDate = chartPointSelectedDate,
            tickerRange = tickerRange,
            TickerScreenViewModelCreateTradesTabScreenStateClosure(this),
            TickerScreenViewModelCreateTradesTabScreenStateClosure2(this),
            TickerScreenViewModelCreateTradesTabScreenStateClosure3(this),
            TickerScreenViewModelCreateTradesTabScreenStateClosure5(this),
            TickerScreenViewModelCreateTradesTabScreenStateClosure4(this)
        )
    }

    private var chartPointSelectedValue: Double? = null
    internal fun onChartSelectedValue(value: Double?) {
        chartPointSelectedValue = value
        updateTradesTabScreenState()
        updateState()
    }

    private var chartPointSelectedDate: Instant? = null
    internal fun onChartSelectedDate(date: Instant?) {
        chartPointSelectedDate = date
        updateTradesTabScreenState()
        updateState()
    }

    /**
     * Clears the selected point before loading, but the cleared values reach the Trades tab only
     * when loadGraph rebuilds it after the new graph arrives.
     */
    internal fun onChartPeriodChanged(period: ChartPeriod) {
        chartPointSelectedValue = null
        chartPointSelectedDate = null

        val periodString = period.id
        loadGraph(periodString)

        analytics.report {
            when (period) {
                ChartPeriod.Day -> detailTickerSalesPageFilterGraphDayClicked()
                ChartPeriod.Week -> detailTickerSalesPageFilterGraphWeekClicked()
                ChartPeriod.Month -> detailTickerSalesPageFilterGraphMonthClicked()
                ChartPeriod.HalfYear -> detailTickerSalesPageFilterGraphSixMonthClicked()
                ChartPeriod.Year -> detailTickerSalesPageFilterGraphYearClicked()
                ChartPeriod.All -> detailTickerSalesPageFilterGraphAllClicked()
            }
        }
    }

    /**
     * Graph failures are only reported; the earlier graph and the rest of the screen stay as they
     * were.
     */
    private fun loadGraph(period: String = "d") {
        viewModelScope.launch {
            try {
                tickerGraph = withContext(
                    Dispatchers.IO,
                    TickerScreenViewModelLoadGraphClosure1x1(this@TickerScreenViewModel, period)
                )
                updateTradesTabScreenState()
                updateState()
            } catch (e: Exception) {
                analytics.reportException(e)
            }
        }
    }

    /**
     * toMutableMap keeps key order, and replacing an existing Trades key keeps its position, so
     * tab indexes do not shift. The rebuild needs ticker to be set.
     */
    internal fun updateTradesTabScreenState() {
        tabScreenStates = tabScreenStates
            .toMutableMap()
            .also {
                it[TickerTab.Trades] = createTradesTabScreenState()
            }
    }

    /**
     * Rebuilds the content from tabScreenStates and always clears loading and the error state.
     * selectedIndex and selectedPageIndex come from the same indexOf lookup so the tab row and
     * pager stay in step; before any tabs exist that lookup gives -1.
     */
    internal fun updateState() {
        updateState { state ->
            val items = tabScreenStates.keys.map {
                TabRowModel.Item(
                    title = it.title(Strings.localized())
                )
            }
            state.copy(
                navigationBarModel = state.navigationBarModel.copy(
                    title = ticker?.refinedName.orEmpty()
                ),
                isLoading = false,
                emptyStateModel = null,
                content = TickerScreenState.Content(
                    tabRowModel = TabRowModel(
                        items = items,
                        selectedIndex = tabScreenStates.keys.indexOf(selectedTab),
                        onSelectedChanged = TickerScreenViewModelUpdateStateClosure1x2(this@TickerScreenViewModel)
                    ),
                    selectedPageIndex = tabScreenStates.keys.indexOf(selectedTab),
                    screenStates = tabScreenStates.values.toList(),
                    onPagerPageChanged = TickerScreenViewModelUpdateStateClosure1x3(this@TickerScreenViewModel)
                )
            )
        }
    }

    internal fun changeTab(index: Int) {
        // The index is taken from the current map's key order, the same order that updateState
        // used for the tab row.
        val tab = tabScreenStates.keys.elementAt(index)
        analytics.report {
            when (tab) {
                TickerTab.Trades -> detailTickerSalesPageClicked()
                TickerTab.Rates -> detailTickerValuesPageClicked()
                TickerTab.Coupons -> detailTickerCouponPageClicked()
                TickerTab.Dividends -> detailTickerDividendsPageClicked()
                TickerTab.News -> detailTickerNewsPageClicked()
                TickerTab.About -> detailTickerInfoPageClicked()
            }
        }
        // Analytics is sent even when the tab does not change, but state is rebuilt only on an
        // actual change.
        if (selectedTab != tab) {
            selectedTab = tab
            updateState()
        }
    }

    /**
     * The list is changed at once on the main thread, before the IO save starts. The flag is reset
     * in finally, so a failed save still allows the next toggle.
     */
    internal fun updateFavorite() {
        if (favoriteSaveInProgress) return
        favoriteSaveInProgress = true
        if (isFavorite) {
            favoritesTickersList.remove(route.tickerId.toString())
        } else {
            favoritesTickersList.add(route.tickerId.toString())
        }
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO, TickerScreenViewModelUpdateFavoriteClosure1x1(this@TickerScreenViewModel))
            } finally {
                favoriteSaveInProgress = false
            }
        }
    }

    internal fun onNavigationBarButtonClicked() {
        // Both events are reported even when ticker is null and no navigation happens.
        analytics.report { detailTickerFeedbackClicked() }
        analytics.report { feedbackButtonClicked("ticker") }
        val ticker = ticker ?: return

        navigateTo(
            FeedbackRoute(
                sourceJson = Json.encodeToString<FeedbackRoute.Source>(FeedbackRoute.Source.Ticker(
                    id = route.tickerId,
                    name = ticker.refinedName,
                    coverUrl = ticker.logoUrl,
                    backgroundColorIndex = ticker.emitbaseId % ColorPalette.tickerCoverColors.size,
                    priceText = ticker.price?.let { it.buildPriceTag(ticker.currency) } ?: "",
                    changeText = ticker.change?.let { "${it.format(decimals = 4)}%" } ?: "",
                    metadata1Text = stockNickMap[ticker.stockNick] ?: ticker.stockNick,
                    metadata2Text = ticker.timestamp?.toLocalDateTime(TimeZone.currentSystemDefault())?.format(),
                    isRaising = (ticker.change ?: 0.0) > 0.0,
                    isFalling = (ticker.change ?: 0.0) < 0.0
                ))
            )
        )
    }

    /**
     * Returns without reporting analytics when there is no ticker or no frontUrl.
     */
    internal fun onShareClick() {
        val ticker = ticker ?: return
        val url = ticker.frontUrl?:return
        analytics.report { detailTickerShareClicked() }

        // Link generation and navigation run in viewModelScope, so they stop if the ViewModel is
        // cleared before the link is ready.
        viewModelScope.launch {
            val shareLink = shareLinkGenerator.generate(url)
            navigateTo(
                ShareDialogRoute(
                    linkType = ShareLinkType.Ticker,
                    text = Strings.localized().tickerShareText(
                        ticker = ticker.refinedName,
                        shareUrl = shareLink
                    ),
                )
            )
        }
    }
}
