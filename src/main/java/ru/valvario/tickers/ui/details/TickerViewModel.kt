/*
 * Backs a ticker detail screen by holding Compose state for its info, price graph, range, favorite
 * flag and error flag, filled by IO-dispatched closures that read the view model's internal
 * fields. bind must run first, since it stores tickerId, which the loading closures and
 * updateFavorite then use. router is set from outside and must be non-null before back or
 * toolbarActionClick run. Most user actions also report an analytics event, and failures from
 * loading are reported as exceptions.
 */
package ru.valvario.tickers.ui.details

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.navigation.Router
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.ShareLinkType
import ru.valvario.sharing.api.ShareManager
import ru.valvario.sharing.api.builder.ShareLinkBuilder
import ru.valvario.tickers.R
import ru.valvario.tickers.data.TickersRepository
import ru.valvario.tickers.domain.model.TickerGeneralInfoData
import ru.valvario.tickers.domain.model.TickerGraphPoint
import ru.valvario.tickers.domain.model.TickerInfoData
import ru.valvario.tickers.domain.model.TickerRangeWrapper

class TickerViewModel(
    internal val tickerRepository: TickersRepository,
    private val shareLinkBuilder: ShareLinkBuilder,
    internal val rbcAnalytics: RbcAnalytics,
    private val shareManager: ShareManager,
    val remoteConfig: RemoteConfig
): ViewModel() {

    /**
     * Nullable and set externally; back and toolbarActionClick call requireNotNull on it, so both
     * throw IllegalArgumentException while it is null.
     */
    var router: Router? = null
    /**
     * Stays 0 until bind runs; the loading closures read it through the view model instance.
     */
    internal var tickerId: Int = 0
    var isFavorite: MutableState<Boolean> = mutableStateOf(false)
    var isError: MutableState<Boolean> = mutableStateOf(false)
    var tickerInfo: MutableState<TickerInfoData?> = mutableStateOf(null)
    var tickerGraph: MutableState<List<TickerGraphPoint>> = mutableStateOf(emptyList())
    var tickerRange: MutableState<TickerRangeWrapper?> = mutableStateOf(null)
    /**
     * Holds ticker ids as strings, so id 42 is stored as "42".
     */
    var favoritesTickersList: MutableList<String> = mutableListOf()
    /**
     * Guards updateFavorite so that only one save coroutine runs at a time.
     */
    private var favoriteSaveInProgress = false

    fun back() {
        requireNotNull(router).navigateBack()
    }

    fun toolbarActionClick() {
        // Stays null until tickerInfo has loaded, in which case only the analytics event below is
        // sent and no navigation happens.
        val pushData = tickerInfo.value?.let {
            TickerGeneralInfoData(
                fullTickerInfo = it,
                isFavorite = isFavorite.value
            )
        }
        onDetailTickerFeedbackClick()

        if (pushData != null) {
            // The background index is emitbaseId modulo 8, e.g. 19 gives 3. A null change counts
            // as 0.0, so both isRaising and isFalling are then false.
            requireNotNull(router).navigateTo(
                FeedbackRoute(
                    FeedbackRoute.Source.Ticker(
                        id = pushData.emitbaseId,
                        name = pushData.refinedName,
                        coverUrl = pushData.logoUrl,
                        backgroundColorIndex = pushData.emitbaseId % 8,
                        priceText = pushData.price?.toString() ?: "",
                        changeText = pushData.change?.toString() ?: "",
                        metadata1Text = pushData.stockNick,
                        metadata2Text = pushData.shortName,
                        isRaising = (pushData.change ?: 0.0) > 0.0,
                        isFalling = (pushData.change ?: 0.0) < 0.0
                    )
                )
            )
        }

    }

    fun bind(id: Int) {
        rbcAnalytics.reportEvent(EventAction.DetailTickerClicked(id))
        // Set before launching, so the IO closure reads the new id, and any earlier error flag is
        // cleared.
        tickerId = id
        isError.value = false
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO, TickerViewModelBindClosure1x1(this@TickerViewModel))
            } catch (exception: Exception) {
                // Any exception from the IO work lands here, turning on the error state before it
                // is reported.
                showError()
                rbcAnalytics.reportException(exception)
            }
        }
    }

    fun loadGraph(period: String = "d") {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed result into an exception; on failure the previous
                // graph stays and isError is left unchanged.
                tickerGraph.value = withContext(
                    Dispatchers.IO,
                    TickerViewModelLoadGraphClosure1x1(this@TickerViewModel, period)
                ).getOrThrow()
            } catch (exception: Exception) {
                rbcAnalytics.reportException(exception)
            }
        }
    }

    fun showError() {
        isError.value = true
    }

    fun shareTicker(context: Context) {
        // Returns without sending analytics when no info or frontUrl is loaded yet.
        val frontUrl = tickerInfo.value?.frontUrl ?: return

        rbcAnalytics.reportEvent(EventAction.DetailTickerShareClicked)
        viewModelScope.launch {
            // Runs inside the coroutine, so the link is built and shared asynchronously after the
            // event is reported.
            val url = shareLinkBuilder.build(frontUrl)
            shareManager.share(
                url = url,
                linkType = ShareLinkType.Ticker,
                title = context.getString(
                    R.string.ticker_share_text,
                    tickerInfo.value?.refinedName,
                    url
                )
            )
        }
    }

    /**
     * Changes only the in-memory list here; isFavorite itself is not flipped in this method.
     * A call while the previous save is still running is ignored.
     */
    fun updateFavorite() {
        if (favoriteSaveInProgress) return
        // Only one of the two branches runs per call: removing deletes the first matching string,
        // and adding does not check for an existing entry.
        favoriteSaveInProgress = true
        if (isFavorite.value) {
            favoritesTickersList.remove(tickerId.toString())
        } else {
            favoritesTickersList.add(tickerId.toString())
        }
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO, TickerViewModelUpdateFavoriteClosure1x1(this@TickerViewModel))
            } finally {
                // Cleared in finally, so a failed save still lets the next call through.
                favoriteSaveInProgress = false
            }
        }
    }

    fun onDetailTickerFeedbackClick() {
        rbcAnalytics.reportEvent(EventAction.DetailTickerFeedbackClicked)
    }

    internal fun onTabClick(tabTag: TickerTabTag) {
        // Each tab tag maps to exactly one event, and the when needs no else branch.
        val event = when (tabTag) {
            TickerTabTag.About -> EventAction.DetailTickerInfoPageClicked
            TickerTabTag.News -> EventAction.DetailTickerNewsPageClicked
            TickerTabTag.Dividends -> EventAction.DetailTickerDividendsPageClicked
            TickerTabTag.Coupons -> EventAction.DetailTickerCouponPageClicked
            TickerTabTag.Rates -> EventAction.DetailTickerValuesPageClicked
            TickerTabTag.Trades -> EventAction.DetailTickerSalesPageClicked
        }
        rbcAnalytics.reportEvent(event)

    }

    fun onPeriodClick(period: String) {
        // Expects uppercase period codes; any other string throws before an event is reported.
        val event = when (period) {
            "D" ->  EventAction.DetailTickerSalesPageFilterGraphDayClicked
            "W" ->  EventAction.DetailTickerSalesPageFilterGraphWeekClicked
            "M" ->  EventAction.DetailTickerSalesPageFilterGraphMonthClicked
            "6M" ->  EventAction.DetailTickerSalesPageFilterGraphSixMonthClicked
            "Y" ->  EventAction.DetailTickerSalesPageFilterGraphYearClicked
            "5Y" ->  EventAction.DetailTickerSalesPageFilterGraphAllClicked
            else -> throw RuntimeException("Unexpected graph period!")
        }
        rbcAnalytics.reportEvent(event)
    }

}
