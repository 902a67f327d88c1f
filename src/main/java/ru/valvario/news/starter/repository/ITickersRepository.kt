/*
 * Contract for ticker data: graphs, info, ranges, news, catalog and search. It also covers
 * favorite tickers and recent searches, both of which can be read as flows. Most calls return a
 * Result; initTickers, saving nothing back, and the two flow getters do not.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.flow.Flow
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersRefreshItem
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersSearchItem
import ru.valvario.news.starter.model.main_page.NewsFeedModel
import ru.valvario.news.starter.model.ticker.TickerGraphPoint
import ru.valvario.news.starter.model.ticker.TickerInfoData
import ru.valvario.news.starter.model.ticker.TickerRangeWrapper

interface ITickersRepository {

    suspend fun initTickers()

    suspend fun getTickerGraph(id: Int, period: String): Result<List<TickerGraphPoint>>

    suspend fun getTickerInfo(id: Int): Result<TickerInfoData>

    /**
     * Both refresh methods take the favorite ticker ids as a single string rather than a list.
     */
    suspend fun getRefreshUpdatedFinanceDataOfTickers(favoritesTickersIds: String): Result<List<TickersRefreshItem>>

    suspend fun getUpdatedFinanceDataOfTickers(favoritesTickersIds: String): Result<List<TickersItem>>

    suspend fun getTickersCatalog(tickerType: String): Result<List<TickersItem>>
    suspend fun getTickerRange(id: Int): Result<TickerRangeWrapper>
    suspend fun getFavoriteTickers(): Result<List<String>>
    /**
     * isChanged defaults to true, and the success value is an Int, as it is for the two
     * recent-search methods below.
     */
    suspend fun updateFavoriteTickers(
        favoriteTickersIds: List<String>,
        isChanged: Boolean = true
    ): Result<Int>

    suspend fun clearRecentlySearchedItems(): Result<Int>
    suspend fun addRecentlySearch(searchText: String): Result<Int>
    /**
     * The success value is a nullable ArrayList, so a successful search can carry null.
     */
    suspend fun getTickerSearch(
        searchText: String
    ): Result<ArrayList<TickersSearchItem>?>

    /**
     * Both flow getters are suspend functions that return the flow itself, which the caller then
     * collects.
     */
    suspend fun getRecentlySearchedItemsAsFlow(): Flow<List<String>>
    suspend fun getFavoriteTickersAsFlow(): Flow<List<String>>
    suspend fun getTickerNews(id: Int, before: String): Result<NewsFeedModel>
}
