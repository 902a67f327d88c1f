/*
 * Shows a row of the user's favorite tickers, refreshed on a fixed interval. On state init it
 * loads all tickers, then observes the favorite ids, drops the ones excluded by remote config and
 * fetches fresh finance data for the rest. A second coroutine refetches the same ids every 60
 * seconds while the device is online. Both paths go through `loadIndicators`, which reads the
 * shared `keyIndicatorIds` and maps the results into the row state.
 */
package ru.valvario.tickers.ui.favoritesrow

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.main.api.MainScreenTabModel
import ru.valvario.main.api.MainTabNavigator
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.tickers.api.navigation.TickerScreenRoute
import ru.valvario.tickers.data.TickersRepository
import ru.valvario.tickers.domain.model.TickersItem
import ru.valvario.tickers.utils.TickerValueState
import ru.valvario.tickers.utils.format
import ru.valvario.tickers.utils.toLocalPriceFormat
import ru.valvario.uikit.component.ticker.line.TickerLineModel
import ru.valvario.uikit.component.ticker.line.item.TickerLineItemModel

class FavoriteTickersRowViewModel(
    private val tickersRepository: TickersRepository,
    private val connectivityService: NetworkConnectivityService,
    private val remoteConfig: RemoteConfig,
    private val analytics: RbcAnalytics,
    private val mainTabNavigator: MainTabNavigator,
) : BaseViewModel<FavoriteTickersRowState>() {

    /**
     * Loading stays true until the first successful fetch, so a failed first request leaves the
     * row in its loading state.
     */
    override fun initialState() = FavoriteTickersRowState(
        isLoading = true,
        content = null,
        onFavoriteClickAction = ::goToFavorites,
    )

    /**
     * Written by the favorites collector and read by each polling pass, so polling always fetches
     * the latest filtered id list.
     */
    private var keyIndicatorIds = listOf<String>()

    override fun onStateInit() {
        super.onStateInit()

        // инициализация всех тикеров
        viewModelScope.launch {

            // Runs before the favorites flow is collected, so ticker data is initialized first.
            tickersRepository.initTickers()
            // Выгружаем избранные тикеры (id тикеров)
            tickersRepository.getFavoriteTickersAsFlow().collectLatest { favoriteTickers ->

                val remoteExcludes = remoteConfig.indicatorsMainExcludedArray.map { it.toString() }

                // The remote exclusions are matched as strings here but against the numeric
                // `emitbaseId` in `setIndicators`.
                keyIndicatorIds =
                    favoriteTickers.filter { id -> !remoteExcludes.contains(id) }

                // Because the collector uses `collectLatest`, a new favorites emission cancels a
                // load that is still in progress.
                loadIndicators()
            }
        }

        // Цикл на обновление избранных тикеров
        updateIndicatorsJob = viewModelScope.launch {
            // The first poll waits a full interval, since the collector has already triggered the
            // initial load.
            delay(60.seconds)
            while (true) {
                if (connectivityService.isOnline()) {
                    loadIndicators()
                }
                delay(60.seconds)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the polling loop when the ViewModel is cleared.
        updateIndicatorsJob?.cancel()
    }

    private var updateIndicatorsJob: Job? = null

    private suspend fun loadIndicators() {

        // For example, ids ["1", "5"] become "1,5".
        val commaSeparatedIds = keyIndicatorIds.joinToString(",")

        val getUpdatedDataResult = tickersRepository.getUpdatedFinanceDataOfTickers(commaSeparatedIds)

        // On failure the result is dropped and the previous state is kept.
        if (getUpdatedDataResult.isSuccess)
            setIndicators(getUpdatedDataResult.getOrThrow())
    }

    private fun setIndicators(listOfTickers: List<TickersItem>) {
        val excludedCodes = remoteConfig.indicatorsMainExcludedArray

        // Tickers with a null or zero price are removed, so they never appear in the row.
        val filteredTickers = listOfTickers.filter { ticker ->
            ticker.emitbaseId !in excludedCodes &&
                    ticker.price != null && ticker.price != 0.0
        }

        updateState {
            it.copy(
                isLoading = false,
                content = filteredTickers.toTickerLineModel(),
            )
        }
    }

    private fun List<TickersItem>.toTickerLineModel() = TickerLineModel(
        items = this.map { it.toTickerLineItemModel() },
        onFavoriteClick = ::goToFavorites,
    )

    private fun goToFavorites() {
        mainTabNavigator.navigateToTab(MainScreenTabModel.Tickers::class)
    }

    private fun TickersItem.toTickerLineItemModel(): TickerLineItemModel {
        val typeName = this.typeName

        // A type name of four or more characters is cut to three plus a dot, so "Index" becomes
        // "Ind.", while "ETF" is kept as it is.
        val shortTypeName = if ((typeName?.length ?: 0) >= 4)
            typeName?.substring(0, 3) + "."
        else typeName

        // A missing price, or a formatter result of null, is shown as "—". Without a currency, the
        // raw number is shown.
        val priceText = this.price?.let { price ->
            (if (this.currency.isNullOrEmpty()) price.toString()
            else price.toString().toLocalPriceFormat(this.currency, reportException = analytics::reportException))
                ?: "—"
        } ?: "—"

        // For a pair such as "USD/RUB", only "USD" is kept.
        val tickerName = this.shortName?.substringBefore("/") ?: ""

        val tickerState = TickerValueState(this.changeRel)

        return TickerLineItemModel(
            title = tickerName,
            subtitle = shortTypeName,
            state = tickerState,
            buyText = priceText,
            sellText = this.changeRel?.format(decimals = 2) ?: "",
            false,
            onClick = { goToTicker(this.emitbaseId) },
        )
    }

    private fun goToTicker(tickerId: Int) {

        // Navigation happens first, then two analytics events are reported, one general and one
        // with the ticker id.
        navigateTo(
            TickerScreenRoute(tickerId = tickerId),
        )

        // Аналитика
        analytics.report {
            mainTickerClicked()
        }
        analytics.report {
            detailTickerClicked(detailTickerId = tickerId)
        }
    }
}
