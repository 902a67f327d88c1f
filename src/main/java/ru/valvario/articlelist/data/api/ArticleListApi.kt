/*
 * Retrofit declarations for the news endpoints, each suspending until the response body is parsed
 * into its DTO. The feed, publisher, ticker, central-column and brand calls share the NewsFeedJson
 * result, while the update, main-news and favorites calls each parse into their own type.
 */
package ru.valvario.articlelist.data.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

import ru.valvario.articlelist.api.model.NewsFeedJson
import ru.valvario.articlelist.data.api.dto.FavoriteNewsResponse
import ru.valvario.articlelist.data.api.dto.MainNewsModelJson
import ru.valvario.articlelist.data.api.dto.NewsFeedUpdateJson

interface ArticleListApi {

    /**
     * This is a paged feed request. Every parameter is a non-null String, so each one is always
     * sent, even when it is empty.
     */
    @GET("rbcnews/api/v3/news_feed")
    suspend fun getNewsFeed(
        @Query("category") category: String,
        @Query("before") before: String,
        @Query("after") after: String,

        @Query("include") include: String,
        @Query("pro_category") proCategory: String,
        @Query("pro_channel") proChannel: String,
    ): NewsFeedJson

    /**
     * It takes the same parameters as getNewsFeed, but the fixed modif10 query in the path is sent
     * as well. The no-cache header asks caches to revalidate, and the body parses as
     * NewsFeedUpdateJson.
     */
    @GET("rbcnews/api/v3/news_feed?modif10")
    @Headers("Cache-Control: no-cache")
    suspend fun getNewsFeedUpdate(
        @Query("category") category: String,
        @Query("before") before: String,
        @Query("after") after: String,

        @Query("include") include: String,
        @Query("pro_category") proCategory: String,
        @Query("pro_channel") proChannel: String,
    ): NewsFeedUpdateJson

    /**
     * The leading slash makes Retrofit resolve this path against the host root rather than the
     * base URL's path. A null limit leaves the parameter out of the request.
     */
    @GET("/rbcnews/api/v3/publisher")
    @Headers("Cache-Control: no-cache")
    suspend fun getPublisher(
        @Query("nick") nick: String, // категория
        @Query("include") include: String, // инклюды
        @Query("limit") limit: Int? // сколько ожидается
    ): NewsFeedJson

    @GET("/rbcnews/api/v3/tickers-news")
    suspend fun getTickerNews(
        @Query("tickersIds") id: Int,
        @Query("before") before: String?,
        @Query("limited") limited: Int = 0
    ): NewsFeedJson

    @GET("/rbcnews/api/v3/main_news")
    @Headers("Cache-Control: no-cache")
    suspend fun getNews(
        @Query("picture_width") pictureWidth: Int?,
        @Query("theme_picture_width") themePictureWidth: Int?,
        @Query("include") include: String
    ): MainNewsModelJson

    @GET("rbcnews/api/v3/central_column_news")
    @Headers("Cache-Control: no-cache")
    suspend fun getCentralColumnNews(
    ): NewsFeedJson

    @GET("/rbcnews/api/v3/brand_block")
    @Headers("Cache-Control: no-cache")
    suspend fun getBrandNews(
        @Query("service") service: String
    ): NewsFeedJson

    @GET("user_reactions/v1/favorites/")
    suspend fun getFavorites(
        @Query("after") after: String? = null,
        @Query("limit") limit: Int = 20
    ): FavoriteNewsResponse
}
