package ru.valvario.news.starter.network

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import ru.valvario.news.starter.model.news.presentation.NewsModel
import ru.valvario.news.starter.network.json_models.CheckLinkJson
import ru.valvario.news.starter.network.json_models.InfinityJson
import ru.valvario.news.starter.network.json_models.MainNewsModelJson
import ru.valvario.news.starter.network.json_models.NewsCategoryJson
import ru.valvario.news.starter.network.json_models.NewsFeedJson
import ru.valvario.news.starter.network.json_models.NewsFeedUpdateJson
import ru.valvario.news.starter.network.json_models.NewsModelJson
import ru.valvario.news.starter.network.json_models.NewsModelV4Json
import ru.valvario.news.starter.network.json_models.ProCategoriesJson
import ru.valvario.news.starter.network.json_models.ProNewsJson
import ru.valvario.news.starter.network.json_models.StatJson

interface ApiInterface {

    /**
     * no-cache makes OkHttp check with the server instead of serving a stored main feed.
     */
    @Headers("Cache-Control: no-cache")
    @GET("/rbcnews/api/v3/main_news")
    suspend fun getNews(@Query(value = "picture_width") picture_width: Int?,@Query(value = "theme_picture_width") theme_picture_width: Int?, @Query(value = "include")  include: String?): MainNewsModelJson

    /**
     * The literal modif10 query in the path is sent along with the other parameters. Retrofit
     * leaves null parameters out of the URL.
     */
    @Headers("Cache-Control: no-cache")
    @GET("rbcnews/api/v3/news_feed?modif10")
    suspend fun getNewsFeedUpdate(@Query(value = "category") category: String?,@Query(value = "before") before: String?,@Query(value = "after") after: String?,@Query(value = "include") include: String?,@Query(value = "pro_category") proCategory: String?,@Query(value = "pro_channel") proChannel: String?): NewsFeedUpdateJson

    /**
     * Unlike getNewsFeedUpdate, this feed may be served from the HTTP cache.
     */
    @GET("rbcnews/api/v3/news_feed")
    suspend fun getNewsFeed(@Query(value = "category") category: String?,@Query(value = "before") before: String?,@Query(value = "after") after: String?,@Query(value = "include") include: String?,@Query(value = "pro_category") proCategory: String?,@Query(value = "pro_channel") proChannel: String?): NewsFeedJson

    /**
     * encoded = true keeps the commas and other separators in the body parts list as written. By
     * default all known body parts are requested.
     */
    @GET("/rbcnews/api/v3/news/{project}/{path}")
    suspend fun getNewsV3(@Path("project") project: String, @Path("path") path: String, @Query(value = "body_parts", encoded = true) parts: String? = NewsModel.getAllBodyParts()): NewsModelJson

    /**
     * Note the order here: id comes first, then project, which differs from getNewsV3. The v4
     * query key is bodyParts, where v3 uses body_parts.
     */
    @GET("/rbcnews/api/v4/news/{project}/{id}")
    suspend fun getNewsV4(@Path("id") id: String, @Path("project") project: String, @Query(value = "bodyParts", encoded = true) parts: String? = NewsModel.getAllBodyParts()): NewsModelV4Json

    /**
     * limited defaults to 0 and is always sent, since an Int cannot be null.
     */
    @GET("/rbcnews/api/v3/tickers-news")
    suspend fun getTickerNews(@Query(value = "tickersIds") id: Int, @Query(value = "before") before: String?, @Query(value = "limited") limited: Int = 0): NewsFeedJson

    @GET("rbcnews/api/v3/news_categories")
    suspend fun getNewsCategories(@Query(value = "include") include: String?): NewsCategoryJson

    @GET("/rbcnews/api/v3/infinity_news/{project}/{id}")
    suspend fun getInfinity(@Path("project") project: String, @Path("id") id: String): InfinityJson

    /**
     * The full URL comes from the caller. An absolute URL replaces the base URL.
     */
    @GET
    suspend fun getStat(@Url url: String?): StatJson

    @Headers("Cache-Control: no-cache")
    @GET("rbcnews/api/v3/central_column_news")
    suspend fun getCentralColumnNews(): NewsFeedJson

    /**
     * A null service leaves the parameter out.
     */
    @Headers("Cache-Control: no-cache")
    @GET("/rbcnews/api/v3/brand_block")
    suspend fun getBrandNews(@Query(value = "service") service: String?): NewsFeedJson

    @GET("/rbcnews/api/v3/checklink")
    suspend fun getRbcProjectOnLink(@Query(value = "url") url: String?): CheckLinkJson

    @GET("/rbcnews/api/v3/pro_categories")
    suspend fun getProCategories(): ProCategoriesJson

    @GET("/rbcnews/api/v3/pro_screen")
    suspend fun getProNews(@Query(value = "include") include: String?): ProNewsJson

    /**
     * A null limit omits the parameter and leaves the count to the server.
     */
    @Headers("Cache-Control: no-cache")
    @GET("/rbcnews/api/v3/publisher")
    suspend fun getPublisher(@Query(value = "nick") nick: String?, @Query(value = "include") include: String?, @Query(value = "limit") limit: Int?): NewsFeedJson

}
