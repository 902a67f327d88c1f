/*
 * Declares suspending Retrofit endpoints under /rbcnews/api/v3 that return parsed DTOs for ticker
 * quotes, catalog pages, search results, ticker details, graph points and price ranges.
 */
package ru.valvario.tickers.data.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.valvario.tickers.data.api.dto.TickerGraphResponseDataDto
import ru.valvario.tickers.data.api.dto.TickerInfoDataDto
import ru.valvario.tickers.data.api.dto.TickerRangeWrapperDto
import ru.valvario.tickers.data.api.dto.TickersItemDto
import ru.valvario.tickers.data.api.dto.TickersListDto
import ru.valvario.tickers.data.api.dto.TickersRefreshListDto
import ru.valvario.tickers.data.api.dto.TickersSearchListDto

interface TickerApi {
    /**
     * The ids go in as one query string, and the response is a JSON object keyed by string.
     */
    @GET("/rbcnews/api/v3/tickers")
    suspend fun getUpdatedFinanceDataOfTickers(
        @Query("tickersIds") tickersIds: String
    ): Map<String, TickersItemDto>

    /**
     * Takes the same tickersIds query as above, but the response is wrapped in a list DTO instead
     * of a map.
     */
    @GET("/rbcnews/api/v3/get-updated-finance-data-of-tickers")
    suspend fun getRefreshFinanceDataOfTickers(
        @Query("tickersIds") tickersIds: String
    ): TickersRefreshListDto

    /**
     * Called with no arguments, it requests the share catalog sorted by alphabet, and Retrofit
     * leaves out the limit parameter while it is null.
     */
    @GET("/rbcnews/api/v3/get-tickers-catalog/{ticker_type}")
    suspend fun getTickersCatalog(
        @Path("ticker_type") tickerType: String = "share",
        @Query("sort") sort: String = "alphabet",
        @Query("limit") limit: Int? = null
    ): TickersListDto

    @GET("/rbcnews/api/v3/ticker-search")
    suspend fun getTickerSearch(
        @Query("search") search: String
    ): TickersSearchListDto

    @GET("/rbcnews/api/v3/ticker/{id}")
    suspend fun getTickerInfo(
        @Path("id") id: Int
    ): TickerInfoDataDto

    /**
     * Both id and period are placed in the URL path, and the caller supplies the period string.
     */
    @GET("/rbcnews/api/v3/ticker-graph/{id}/{period}")
    suspend fun getTickerGraph(
        @Path("id") id: Int,
        @Path("period") period: String
    ): TickerGraphResponseDataDto

    @GET("/rbcnews/api/v3/ticker-range/{id}/{period}")
    suspend fun getTickerRange(
        @Path("id") id: Int,
        @Path("period") period: String
    ): TickerRangeWrapperDto
}
