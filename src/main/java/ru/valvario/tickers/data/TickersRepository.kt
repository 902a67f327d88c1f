package ru.valvario.tickers.data

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.database.tickers.favorite.FavoritesTickersDao
import ru.valvario.core.database.tickers.favorite.FavoritesTickersEntity
import ru.valvario.core.database.tickers.search.RecentlySearchTickersDao
import ru.valvario.core.database.tickers.search.RecentlySearchTickersEntity
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.tickers.domain.model.TickerGraphPoint
import ru.valvario.tickers.domain.model.TickerInfoData
import ru.valvario.tickers.domain.model.TickerRangeWrapper
import ru.valvario.tickers.domain.model.TickersItem
import ru.valvario.tickers.domain.model.TickersRefreshItem
import ru.valvario.tickers.domain.model.TickersSearchItem

/**
 * Репозиторий для работы с данными тикеров.
 * Обеспечивает доступ к API тикеров и локальному хранилищу.
 */
class TickersRepository(
    private val mobileV3Api: MobileV3Api,
    private val favoritesTickersDao: FavoritesTickersDao,
    private val recentlySearchTickersDao: RecentlySearchTickersDao,
    private val remoteConfig: RemoteConfig,
    private val storage: TickersStorage,
    private val analytics: RbcAnalytics,
) {

    private val defaultFavoriteTickersIds = listOf(1,2,3,4,5,6,7,8,9,10)

    /**
     * Rethrows CancellationException so a cancelled coroutine still stops instead of turning into
     * a failed Result; every other failure is only reported to analytics and then returned to the
     * caller unchanged.
     */
    private fun <T> Result<T>.reportFailure(): Result<T> = onFailure { error -> if(error is CancellationException) throw error; analytics.reportException(error) }

    /**
     * Migration from the old preference flag: if it is still set, the stored favorites are
     * compared once with the built-in default ids and the flag is then cleared, so this comparison
     * runs at most once per install.
     */
    suspend fun initTickers() {
        val isFavoriteTickersWereInPrefs = storage.favoriteTickers
        val favoriteTickersFromDB = favoritesTickersDao.loadFavoritesTickers()

        if (isFavoriteTickersWereInPrefs) {
            val defaultTickers = favoriteTickersFromDB.map { it.id }
            // Any list that differs from 1..10 in content or order counts as a user edit, which
            // blocks later overwrites from remote config.
            if (defaultTickers != defaultFavoriteTickersIds) {
                storage.isFavoriteChanged = true
            }
            storage.favoriteTickers = false
        }

        // A user-edited list is never replaced by the remote-config defaults.
        if (storage.isFavoriteChanged) return

        // Skips the database write when the stored tickers already match the remote-config list
        // element by element and in the same order.
        val remoteConfigList = remoteConfig.indicatorsMainDefaultArray.toList()
        if (remoteConfigList == favoriteTickersFromDB.map { it.ticker }) return

        // isChanged = false keeps the list marked as defaults, so a later change in remote config
        // can still replace it.
        updateFavoriteTickers(favoriteTickersIds = remoteConfigList, isChanged = false)
    }

    // region Ticker information

    /**
     * Получает информацию о тикере.
     *
     * @param id Идентификатор тикера.
     * @return Обертка с информацией о тикере.
     */
    suspend fun getTickerInfo(id: Int): Result<TickerInfoData> =
        withContext(Dispatchers.IO) {
            runCatching {
                mobileV3Api.getTicker(id = id)
                    .toModel()
            }.reportFailure()
        }

    /**
     * Получает диапазон данных тикера.
     *
     * @param id Идентификатор тикера.
     * @return Обертка с диапазоном данных.
     */
    suspend fun getTickerRange(id: Int): Result<TickerRangeWrapper> =
        withContext(Dispatchers.IO) {
            runCatching {
                mobileV3Api.getTickerRange(
                    id = id,
                    periods = "d,y"
                )
                    .toModel()
            }.reportFailure()
        }

    /**
     * Получает график тикера.
     *
     * @param id Идентификатор тикера.
     * @param period Период графика.
     * @return Список точек графика.
     */
    suspend fun getTickerGraph(id: Int, period: String): Result<List<TickerGraphPoint>> =
        withContext(Dispatchers.IO) {
            runCatching {
                mobileV3Api.getTickerGraph(
                    id = id,
                    period = period
                )
                    .toModel()
                    .points
            }.reportFailure()
        }

    // endregion

    // region Tickers

    /**
     * Получает каталог тикеров.
     *
     * @param tickerType Тип тикеров.
     * @return Список элементов тикеров.
     */
    suspend fun getTickersCatalog(tickerType: String): Result<List<TickersItem>> =
        withContext(Dispatchers.IO) {
            runCatching {
                mobileV3Api.getTickersCatalog(
                    tickerType = tickerType,
                )
                    .toModel(analytics)
                    .items
                    .filter { item ->
                        // отфильтровываем нулевые цены
                        val price = item.price
                        // Drops items with a null or zero price; an item with no currency is kept
                        // only when its type is "index".
                        price != null && price != 0.0 &&
                                // валюта должна быть проставлена или это индекс
                                (item.type == "index" || !item.currency.isNullOrEmpty())
                    }
            }.reportFailure()
        }

    /**
     * Выполняет поиск тикеров.
     *
     * @param searchText Текст для поиска.
     * @return Список найденных тикеров.
     */
    suspend fun getTickerSearch(searchText: String): Result<List<TickersSearchItem>> =
        withContext(Dispatchers.IO) {
            runCatching {
                mobileV3Api.getTickerSearch(search = searchText)
                    .toModel(analytics)
                    .items
            }.reportFailure()
        }

    /**
     * Получает обновленные данные котировок для тикеров.
     *
     * @param favoritesTickersIds Строка с идентификаторами избранных тикеров.
     * @return Список тикеров.
     */
    suspend fun getUpdatedFinanceDataOfTickers(favoritesTickersIds: String): Result<List<TickersItem>> =
        withContext(Dispatchers.IO) {
            runCatching {
                // The order of the result follows the order of the map returned by the API, not
                // the order of the ids in the request string.
                mobileV3Api.getTickers(favoritesTickersIds).values.map { it.toModel() }
            }.reportFailure()
        }

    /**
     * Получает обновленные данные для обновления виджета котировок
     *
     * @param favoritesTickersIds Строка с идентификаторами избранных тикеров.
     * @return Список обновленных котировок.
     */
    suspend fun getRefreshUpdatedFinanceDataOfTickers(favoritesTickersIds: String): Result<ArrayList<TickersRefreshItem>> =
        withContext(Dispatchers.IO) {
            runCatching {
                mobileV3Api.getUpdatedFinanceDataOfTickers(favoritesTickersIds).toModel(analytics).items
            }.reportFailure()
        }

    // endregion

    // region Favorite Tickers

    /**
     * Получает список избранных тикеров.
     * @return Список избранных тикеров.
     */
    suspend fun getFavoriteTickers(): Result<List<String>> =
        withContext(Dispatchers.IO) {
            runCatching {
                favoritesTickersDao
                    .loadFavoritesTickers()
                    .map { it.ticker }
            }.reportFailure()
        }

    /**
     * Получает flow избранных тикеров.
     * @return Flow списка избранных тикеров.
     */
    fun getFavoriteTickersAsFlow(): Flow<List<String>> =
        favoritesTickersDao.loadFavoritesTickersAsFlow()

    /**
     * Обновляет список избранных тикеров.
     *
     * @param favoriteTickersIds Список идентификаторов избранных тикеров.
     */
    suspend fun updateFavoriteTickers(
        favoriteTickersIds: List<String>,
        isChanged: Boolean,
    ): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                // Delete runs before insert and outside a shared transaction, so a failed insert
                // leaves the favorites empty while the failure is still reported and returned.
                favoritesTickersDao.deleteFavoritesTickers()
                favoriteTickersIds
                    .map { ticker ->
                        FavoritesTickersEntity(ticker = ticker)
                    }.toList()
                    .let { list ->
                        favoritesTickersDao.insert(list)
                    }

                // Runs only after the insert succeeds, so a failed write leaves the changed flag
                // as it was.
                storage.isFavoriteChanged = isChanged
            }.reportFailure()
        }

    // endregion

    // region Recently Search Tickers

    /**
     * Добавляет тикер в список недавних поисков.
     *
     * @param searchText Текст поискового запроса.
     */
    suspend fun addRecentlySearch(searchText: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                // Id 0 is passed as the key, presumably so the DAO generates a new row id;
                // repeated searches for the same text are not deduplicated here.
                recentlySearchTickersDao.insert(
                    RecentlySearchTickersEntity(0, searchText)
                )
            }.reportFailure().map { }
        }

    /**
     * Получает flow элементов недавних поисков.
     * @return Flow списка недавних поисков.
     */
    fun getRecentlySearchedItemsAsFlow(): Flow<List<String>> =
        recentlySearchTickersDao.loadRecentlySearchAsFlow()

    /**
     * Очищает все элементы недавних поисков.
     */
    suspend fun clearRecentlySearchedItems(): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                recentlySearchTickersDao.deleteAll()
            }.reportFailure()
        }

    // endregion

}
