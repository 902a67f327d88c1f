/*
 * Holds the state shown on a ticker detail screen as Compose observable values and fills it from
 * the tickers repository on the IO dispatcher inside viewModelScope. bind must be called first,
 * since it stores the ticker id that the loading, sharing and favorite-saving steps read back from
 * this model. Load failures are sent to analytics; only a failure inside bind also raises the
 * error flag. The remaining methods report user actions as analytics events.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen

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
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.LinkShare
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder
import ru.valvario.news.starter.model.ticker.TickerGraphPoint
import ru.valvario.news.starter.model.ticker.TickerInfoData
import ru.valvario.news.starter.model.ticker.TickerRangeWrapper
import ru.valvario.news.starter.repository.ITickersRepository
import ru.valvario.remoteconfig.api.RemoteConfig

class TickerViewModel(
    internal val tickerRepository: ITickersRepository,
    private val shareLinkBuilder: ShareLinkBuilder,
    internal val rbcAnalytics: RbcAnalytics,
    val remoteConfig: RemoteConfig,
) : ViewModel(), LinkShare {

    /**
     * Stays 0 until bind runs, so any load started before bind uses id 0.
     */
    internal var tickerId: Int = 0

    var isFavorite: MutableState<Boolean> = mutableStateOf(false)

    var isError: MutableState<Boolean> = mutableStateOf(false)

    var tickerInfo: MutableState<TickerInfoData?> = mutableStateOf(null)

    var tickerGraph: MutableState<List<TickerGraphPoint>> = mutableStateOf(emptyList())

    var tickerRange: MutableState<TickerRangeWrapper?> = mutableStateOf(null)

    /**
     * Holds ticker ids as strings; updateFavorite toggles the current id here before the save
     * runs.
     */
    var favoritesTickersList = mutableListOf<String>()
    /**
     * Only read and written on viewModelScope's main dispatcher, so it can block a second tap
     * while a save is still running.
     */
    private var favoriteSaveInProgress = false

    /**
     * Resets the error flag before each load, so a retry after a failure hides the error view
     * until the new load fails again.
     */
    fun bind(id: Int) {
        rbcAnalytics.reportEvent(EventAction.DetailTickerClicked(id))

        tickerId = id
        isError.value = false

        viewModelScope.launch {
            try {
                // Any exception thrown on the IO context comes back here and both raises the error
                // flag and is reported to analytics.
                withContext(Dispatchers.IO, TickerViewModelBindClosure1x1(this@TickerViewModel))
            } catch (ex: Exception) {
                showError()
                rbcAnalytics.reportException(ex)
            }
        }
    }

    /**
     * The default "d" is the same daily period key that the bind step's graph load passes to the
     * repository.
     */
    fun loadGraph(period: String = "d") {
        viewModelScope.launch {
            try {
                val state = tickerGraph
                val result = withContext(
                    Dispatchers.IO,
                    TickerViewModelLoadGraphClosure1x1(this@TickerViewModel, period)
                )
                // getOrThrow moves a failed Result into the catch below; that path only reports
                // the error, so the previous graph stays shown and isError is not set.
                state.value = result.getOrThrow()
            } catch (ex: Exception) {
                rbcAnalytics.reportException(ex)
            }
        }
    }

    fun showError() {
        isError.value = true
    }

    fun shareTicker(context: Context) {
        rbcAnalytics.reportEvent(EventAction.DetailTickerShareClicked)

        val model = this
        // Needs tickerInfo to be loaded, since its front URL is force-unwrapped; the callback
        // builds the share text from the refined name and the built URL.
        shareLinkBuilder.build(tickerInfo.value?.frontUrl!!,
            { url ->
                model.share(
                    context,
                    url,
                    LinkShare.LinkType.TICKER,
                    context.getString(
                        R.string.ticker_share_text,
                        tickerInfo.value?.refinedName,
                        url
                    ),
                    rbcAnalytics
                )
            })
    }

    fun updateFavorite() {
        // Ignores taps while a save is running, so the list cannot be toggled twice before it is
        // stored.
        if (favoriteSaveInProgress) return
        favoriteSaveInProgress = true
        // The branch depends on isFavorite, which this method does not change, so the list is
        // edited before the stored state is updated.
        if (isFavorite.value) {
            favoritesTickersList.remove(tickerId.toString())
        } else {
            favoritesTickersList.add(tickerId.toString())
        }
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO, TickerViewModelUpdateFavoriteClosure1x1(this@TickerViewModel))
            } finally {
                favoriteSaveInProgress = false
            }
        }
    }

    fun onDetailTickerFeedbackClick() {
        rbcAnalytics.reportEvent(EventAction.DetailTickerFeedbackClicked)
    }

    fun onTabClick(tabTag: TickerTabTag) {
        val event: EventAction = when (tabTag) {
            TickerTabTag.TRADES -> EventAction.DetailTickerSalesPageClicked
            TickerTabTag.RATES -> EventAction.DetailTickerValuesPageClicked
            TickerTabTag.COUPONS -> EventAction.DetailTickerCouponPageClicked
            TickerTabTag.DIVIDENS -> EventAction.DetailTickerDividendsPageClicked
            TickerTabTag.NEWS -> EventAction.DetailTickerNewsPageClicked
            TickerTabTag.ABOUT -> EventAction.DetailTickerInfoPageClicked
        }
        rbcAnalytics.reportEvent(event)
    }

    fun onPeriodClick(period: String) {
        // Only these six labels map to events; any other period string, including the lowercase
        // "d" default of loadGraph, throws a RuntimeException.
        val event = when (period) {
            "D" -> EventAction.DetailTickerSalesPageFilterGraphDayClicked
            "W" -> EventAction.DetailTickerSalesPageFilterGraphWeekClicked
            "M" -> EventAction.DetailTickerSalesPageFilterGraphMonthClicked
            "Y" -> EventAction.DetailTickerSalesPageFilterGraphYearClicked
            "6M" -> EventAction.DetailTickerSalesPageFilterGraphSixMonthClicked
            "5Y" -> EventAction.DetailTickerSalesPageFilterGraphAllClicked
            else -> throw RuntimeException("Unexpected graph period!")
        }
        rbcAnalytics.reportEvent(event)
    }
}
