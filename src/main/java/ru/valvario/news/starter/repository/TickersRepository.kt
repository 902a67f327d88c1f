/*
 * Serves ticker data by fetching info, news, ranges, graphs, catalogs, search results and price
 * refreshes from the ticker API, and keeps favourite tickers and recent searches in local database
 * tables. Each network or database call runs on the IO dispatcher and returns a Result; a caught
 * exception is reported to analytics before the failure is returned. Favourites state is split
 * between the database and two SharedPreferences flags, "favorite_tickers" and
 * "is_favorite_changed". initTickers reads and clears the first flag and checks the second before
 * it overwrites favourites from remote config, and updateFavoriteTickers writes the second.
 */
package ru.valvario.news.starter.repository

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.database.dao.FavoritesTickersDao
import ru.valvario.news.starter.database.dao.RecentlySearchTickersDao
import ru.valvario.news.starter.database.entities.FavoritesTickersEntity
import ru.valvario.news.starter.database.entities.RecentlySearchTickersEntity
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersRefreshItem
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersSearchItem
import ru.valvario.news.starter.model.main_page.NewsFeedModel
import ru.valvario.news.starter.model.ticker.TickerGraphPoint
import ru.valvario.news.starter.model.ticker.TickerInfoData
import ru.valvario.news.starter.network.ApiTicker
import ru.valvario.news.starter.repository.mappers.toModel
import ru.valvario.remoteconfig.api.RemoteConfig

class TickersRepository(
    private val tickerApi: ApiTicker,
    private val favoritesTickersDao: FavoritesTickersDao,
    private val recentlySearchTickersDao: RecentlySearchTickersDao,
    private val remoteConfig: RemoteConfig,
    private val sp: SharedPreferences,
    private val rbcAnalytics: RbcAnalytics,
) : ITickersRepository {

    /**
     * Ids 1 through 10 that a reset compares the stored favourite ids against, using ordered list
     * equality, so the same ids in another order count as a change.
     */
    private val defaultFavoriteTickersIds = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)

    override suspend fun initTickers() {
        // This class only reads this flag and sets it back to false, so the comparison below runs
        // once each time the flag is found true.
        val isReset = sp.getBoolean("favorite_tickers", false)
        val favTickersEntities = favoritesTickersDao.loadFavoritesTickers()

        // при сбросе отмечаем, менял ли пользователь набор тикеров относительно дефолтного
        if (isReset) {
            // Stored ids [1..10] match the defaults and record no change, while [1..9] or [2, 1,
            // 3..10] mark the favourites as changed.
            val isChangedSincePreviousUpdate = !(favTickersEntities.map { it.id } == defaultFavoriteTickersIds)

            if (isChangedSincePreviousUpdate) {
                sp.edit().putBoolean("is_favorite_changed", true).apply()
            }
            // Cleared whether or not a change was found.
            sp.edit().putBoolean("favorite_tickers", false).apply()
        }

        // если пользователь менял избранные тикеры, то ничего не делаем
        if (sp.getBoolean("is_favorite_changed", false)) {
            return
        }

        // сохраненные тикеры совпадают с дефолтными из remote config — обновлять нечего
        val remoteDefaultIndicatorsMain = remoteConfig.indicatorsMainDefaultArray.toList()
        // Ordered comparison of ticker strings, so a reordered remote list still triggers a
        // rewrite.
        if (remoteDefaultIndicatorsMain == favTickersEntities.map { it.ticker }) {
            return
        }
        // Passing false keeps "is_favorite_changed" false, so later launches keep following remote
        // config.
        updateFavoriteTickers(remoteDefaultIndicatorsMain, isChanged = false)
    }

    override suspend fun getTickerInfo(id: Int): Result<TickerInfoData> {
        return withContext(Dispatchers.IO) {
            try {
                val response = tickerApi.getTickerInfo(id)
                val model = response.toModel()
                Result.success(model)
            } catch (ex: Exception) {
                rbcAnalytics.reportException(ex)
                Result.failure(ex)
            }
        }
    }

    override suspend fun getTickerNews(id: Int, before: String): Result<NewsFeedModel> {
        return withContext(Dispatchers.IO) {
            try {
                val response = tickerApi.getTickerNews(id, before)
                val model = response.toModel(rbcAnalytics)
                Result.success(model)
            } catch (ex: Exception) {
                rbcAnalytics.reportException(ex)
                Result.failure(ex)
            }
        }
    }

    override suspend fun getTickerRange(id: Int) = withContext(Dispatchers.IO) {
        try {
            // The period argument is always the literal "d,y", and the return type is inferred
            // from the block as a Result of the mapped model.
            val response = tickerApi.getTickerRange(id, "d,y")
            val model = response.toModel()
            Result.success(model)
        } catch (ex: Exception) {
            rbcAnalytics.reportException(ex)
            Result.failure(ex)
        }
    }

    override suspend fun getTickerGraph(id: Int, period: String): Result<List<TickerGraphPoint>> {
        return withContext(Dispatchers.IO) {
            try {
                val response = tickerApi.getTickerGraph(id, period)
                // Only the points of the mapped graph are returned; the rest of the model is
                // dropped.
                val model = response.toModel().points
                Result.success(model)
            } catch (ex: Exception) {
                rbcAnalytics.reportException(ex)
                Result.failure(ex)
            }
        }
    }

    override suspend fun getTickersCatalog(tickerType: String): Result<List<TickersItem>> {
        return withContext(Dispatchers.IO) {
            try {
                val response = tickerApi.getTickersCatalog(tickerType)
                // Drops items with a null or zero price, and drops non-index items whose currency
                // is null or empty; an index priced 100.0 with no currency is kept, a stock priced
                // 5.0 with currency "" is not.
                val model = response.toModel(rbcAnalytics).items.filter {
                    it.price != null && it.price != 0.0 && (it.type == "index" || !it.currency.isNullOrEmpty())
                }
                Result.success(model)
            } catch (ex: Exception) {
                rbcAnalytics.reportException(ex)
                Result.failure(ex)
            }
        }
    }

    override suspend fun getTickerSearch(searchText: String): Result<ArrayList<TickersSearchItem>?> {
        return withContext(Dispatchers.IO) {
            try {
                val response = tickerApi.getTickerSearch(searchText)
                // The items list may be null, in which case this returns a success holding null
                // rather than a failure.
                val model = response.toModel(rbcAnalytics).items
                Result.success(model)
            } catch (ex: Exception) {
                rbcAnalytics.reportException(ex)
                Result.failure(ex)
            }
        }
    }

    override suspend fun getUpdatedFinanceDataOfTickers(favoritesTickersIds: String): Result<List<TickersItem>> {
        return withContext(Dispatchers.IO) {
            try {
                val response = tickerApi.getUpdatedFinanceDataOfTickers(favoritesTickersIds)
                // Each value of the response is mapped on its own and the keys are discarded, so
                // the order follows the response's value iteration.
                val model = response.values.map { it.toModel() }
                Result.success(model)
            } catch (ex: Exception) {
                rbcAnalytics.reportException(ex)
                Result.failure(ex)
            }
        }
    }

    override suspend fun getRefreshUpdatedFinanceDataOfTickers(favoritesTickersIds: String): Result<ArrayList<TickersRefreshItem>> {
        return withContext(Dispatchers.IO) {
            try {
                val response = tickerApi.getRefreshFinanceDataOfTickers(favoritesTickersIds)
                val model = response.toModel(rbcAnalytics).items
                Result.success(model)
            } catch (ex: Exception) {
                rbcAnalytics.reportException(ex)
                Result.failure(ex)
            }
        }
    }

    override suspend fun getFavoriteTickers(): Result<List<String>> {
        return withContext(Dispatchers.IO) {
            try {
                // Only the ticker strings are returned, in the order the DAO loads them.
                val favoritesTickers = favoritesTickersDao.loadFavoritesTickers().map { it.ticker }
                Result.success(favoritesTickers)
            } catch (ex: Exception) {
                rbcAnalytics.reportException(ex)
                Result.failure(ex)
            }
        }
    }

    override suspend fun getFavoriteTickersAsFlow(): Flow<List<String>> {
        // Returned as is, without the IO switch or Result wrapping, so threading and errors come
        // from the DAO's flow and its collector.
        return favoritesTickersDao.loadFavoritesTickersAsFlow()
    }

    override suspend fun updateFavoriteTickers(
        favoriteTickersIds: List<String>,
        isChanged: Boolean
    ): Result<Int> = withContext(Dispatchers.IO) {
        try {
            // All existing rows are removed first, so the given list, in its order, becomes the
            // entire favourites set.
            favoritesTickersDao.deleteFavoritesTickers()

            val itemsDbEntities = favoriteTickersIds.map { FavoritesTickersEntity(ticker = it) }
            favoritesTickersDao.insertOrUpdate(itemsDbEntities.toList())

            // Written only after both database calls return; if either throws, the flag keeps its
            // old value.
            sp.edit().putBoolean("is_favorite_changed", isChanged).apply()

            // The success value is always 0 and carries no count.
            Result.success(0)
        } catch (ex: Exception) {
            rbcAnalytics.reportException(ex)
            Result.failure(ex)
        }
    }

    override suspend fun addRecentlySearch(searchText: String): Result<Int> {
        return withContext(Dispatchers.IO) {
            try {
                // The entity gets 0 as its first argument and the raw search text, with no
                // trimming or empty check here.
                recentlySearchTickersDao.insertOrUpdate(RecentlySearchTickersEntity(0, searchText))
                Result.success(0)
            } catch (ex: Exception) {
                rbcAnalytics.reportException(ex)
                Result.failure(ex)
            }
        }
    }

    override suspend fun getRecentlySearchedItemsAsFlow(): Flow<List<String>> {
        return recentlySearchTickersDao.loadRecentlySearchAsFlow()
    }

    override suspend fun clearRecentlySearchedItems(): Result<Int> {
        return withContext(Dispatchers.IO) {
            try {
                // Removes every recent search; the success value is always 0.
                recentlySearchTickersDao.deleteRecentlySearchTickers()
                Result.success(0)
            } catch (ex: Exception) {
                rbcAnalytics.reportException(ex)
                Result.failure(ex)
            }
        }
    }
}
