/*
 * Holds the UI state for one ticker's detail screen as Compose mutable state and fills it by
 * running work on the IO dispatcher inside viewModelScope. bind must be called first: it sets the
 * id that updateFavorite uses, clears the error flag and sends any load failure to showError.
 * loadGraph swaps in the graph for another period, and shareTicker needs tickerInfo to be loaded
 * already.
 */
package ru.valvario.news.starter.view.ticker_screen

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.LinkShare
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder
import ru.valvario.news.starter.model.ticker.TickerGraphPoint
import ru.valvario.news.starter.model.ticker.TickerInfoData
import ru.valvario.news.starter.model.ticker.TickerRangeWrapper
import ru.valvario.news.starter.repository.TickersRepository

class TickerViewModel @Inject constructor(
    internal val tickerRepository: TickersRepository,
    private val shareLinkBuilder: ShareLinkBuilder
) : ViewModel(), LinkShare {
    /**
     * Stays zero until bind sets it.
     */
    internal var tickerId: Int = 0
    var isFavorite = mutableStateOf(false)
    var isError = mutableStateOf(false)
    var tickerInfo = mutableStateOf<TickerInfoData?>(null)
    var tickerGraph = mutableStateOf(listOf<TickerGraphPoint>())
    var tickerRange = mutableStateOf<TickerRangeWrapper?>(null)
    var favoritesTickersList: MutableList<String> = mutableListOf()
    /**
     * Makes a second tap ignored while a save is still running.
     */
    private var favoriteSaveInProgress = false
    var tintColor = mutableStateOf(Color(0xFF1188FF))


    fun bind(id: Int, tintColor: Int) {
        RbcMetrics.reportEvent("DetailTickerClicked", id)
        this.tickerId = id
        // Reads the int as packed ARGB, so 0xFF1188FF gives opaque blue.
        this.tintColor.value = Color(tintColor)
        // Clears any earlier error, so a new bind starts clean.
        isError.value = false

        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO, TickerViewModelBindClosure1x1(this@TickerViewModel))
            } catch (e: Exception) {
                showError()
                RbcMetrics.reportException(e)
            }
        }
    }

    fun loadGraph(period: String = GRAPH_DEFAULT_PERIOD) {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed Result into an exception. On failure the old graph
                // stays and no error state is set.
                tickerGraph.value = withContext(
                    Dispatchers.IO,
                    TickerViewModelLoadGraphClosure1x1(this@TickerViewModel, period)
                ).getOrThrow()
            } catch (e: Exception) {
                RbcMetrics.reportException(e)
            }
        }
    }

    fun showError() {
        isError.value = true
    }

    fun shareTicker(context: Context) {
        // The !! throws if tickerInfo has not loaded yet.
        shareLinkBuilder.build(tickerInfo.value?.frontUrl!!) { link ->
            val shareText = context.getString(
                R.string.ticker_share_text,
                this.tickerInfo.value?.refinedName,
                link
            )
            share(context, link, LinkShare.LinkType.TICKER, shareText)
        }
    }

    fun updateFavorite() {
        if (favoriteSaveInProgress) return
        favoriteSaveInProgress = true
        // Picks the list edit from the current flag, and this method never flips isFavorite
        // itself.
        if (isFavorite.value) {
            favoritesTickersList.remove(tickerId.toString())
        } else {
            favoritesTickersList.add(tickerId.toString())
        }

        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO, TickerViewModelUpdateFavoriteClosure1x1(this@TickerViewModel))
            } finally {
                // Runs even when the save fails, so later toggles are not blocked.
                favoriteSaveInProgress = false
            }
        }
    }

    companion object {
        /**
         * Used by loadGraph when the caller gives no period.
         */
        private const val GRAPH_DEFAULT_PERIOD = "d"
    }
}
