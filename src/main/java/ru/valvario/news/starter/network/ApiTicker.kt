/*
 * Declares Retrofit suspend endpoints for ticker data: batch finance data, search, catalog, news,
 * price range, info and graph. Retrofit generates the implementation. It fills {placeholders} from
 * @Path arguments, appends @Query arguments, and converts the JSON body into the listed models.
 * Every path starts with "/", so Retrofit resolves it against the host and discards any path
 * segment in the base URL. Failed HTTP calls throw, because the return types are bare models
 * rather than Response.
 */
package ru.valvario.news.starter.network

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.valvario.news.starter.network.json_models.NewsFeedJson
import ru.valvario.news.starter.network.json_models.TickerGraphResponseDataJson
import ru.valvario.news.starter.network.json_models.TickerInfoDataJson
import ru.valvario.news.starter.network.json_models.TickerRangeWrapperJson
import ru.valvario.news.starter.network.json_models.TickersItemJson
import ru.valvario.news.starter.network.json_models.TickersListJson
import ru.valvario.news.starter.network.json_models.TickersRefreshListJson
import ru.valvario.news.starter.network.json_models.TickersSearchListJson

interface ApiTicker {
    @GET("/rbcnews/api/v3/tickers")
    suspend fun getUpdatedFinanceDataOfTickers(@Query("tickersIds") tickersIds: String): Map<String, TickersItemJson>

    @GET("/rbcnews/api/v3/get-updated-finance-data-of-tickers")
    suspend fun getRefreshFinanceDataOfTickers(@Query("tickersIds") tickersIds: String): TickersRefreshListJson

    @GET("/rbcnews/api/v3/ticker-search")
    suspend fun getTickerSearch(@Query("search") search: String): TickersSearchListJson

    @GET("/rbcnews/api/v3/get-tickers-catalog/{ticker_type}")
    suspend fun getTickersCatalog(@Path("ticker_type")tickerType: String="share",
                          @Query("sort")sort:String="alphabet",
                          @Query("limit")limit: Int? = null): TickersListJson

    @GET("/rbcnews/api/v3/tickers-news")
    suspend fun getTickerNews(@Query("tickersIds") id: Int,
                      @Query("before")before: String,
                      @Query("limited")limited: Int=0): NewsFeedJson
    @GET("/rbcnews/api/v3/ticker-range/{id}/{period}")
    suspend fun getTickerRange(@Path("id") id: Int,
                       @Path("period") period: String): TickerRangeWrapperJson
    @GET("/rbcnews/api/v3/ticker/{id}")
    suspend fun getTickerInfo(@Path("id") id: Int): TickerInfoDataJson

    @GET("/rbcnews/api/v3/ticker-graph/{id}/{period}")
    suspend fun getTickerGraph(@Path("id") id: Int, @Path("period") period: String): TickerGraphResponseDataJson
}
