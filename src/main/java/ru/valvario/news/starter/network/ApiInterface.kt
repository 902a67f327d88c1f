/*
 * Declares the backend's HTTP endpoints as a Retrofit service: main page and feeds, articles,
 * categories, video, market indicators, start-up registration and push settings. Retrofit
 * generates the implementation. It turns each method's annotations and arguments into one request,
 * and the return type chooses how that request runs. Many paths are declared twice: once as a
 * suspend function returning a JSON model, and once as an RxJava Single or Observable of a model
 * class. That lets one URL feed different layers. Methods returning Response<T> give back non-2xx
 * replies as values, while the others surface them as errors.
 */
package ru.valvario.news.starter.network

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import ru.valvario.news.starter.model.news.presentation.NewsModel
import ru.valvario.news.starter.model.indicators.data_model.indicator.TicketIndicator
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList
import ru.valvario.news.starter.model.main_page.NewsCategoryModel
import ru.valvario.news.starter.model.main_page.NewsFeedModel
import ru.valvario.news.starter.model.main_page.NewsFeedUpdateModel
import ru.valvario.news.starter.model.news.CheckLinkModel
import ru.valvario.news.starter.model.news.InfinityModel
import ru.valvario.news.starter.model.news.presentation.Stat
import ru.valvario.news.starter.model.video.LiveVideoModel
import ru.valvario.news.starter.model.video.TvCategory
import ru.valvario.news.starter.model.video.VideosResponse
import ru.valvario.news.starter.network.json_models.AnonsJson
import ru.valvario.news.starter.network.json_models.LiveVideoJson
import ru.valvario.news.starter.network.json_models.TvCategoryJson
import ru.valvario.news.starter.network.json_models.VideoJson
import ru.valvario.news.starter.network.json_models.VideosResponseJson
import ru.valvario.news.starter.notifications.ChangeSettingRequest
import ru.valvario.news.starter.notifications.ChangeSettingResponse
import ru.valvario.news.starter.notifications.EventsWrapper
import ru.valvario.news.starter.network.json_models.CheckLinkJson
import ru.valvario.article.data.api.model.json.InfinityJson
import ru.valvario.news.starter.network.json_models.MainNewsModelJson
import ru.valvario.news.starter.network.json_models.NewsCategoryJson
import ru.valvario.news.starter.network.json_models.NewsFeedJson
import ru.valvario.news.starter.network.json_models.NewsFeedUpdateJson
import ru.valvario.news.starter.network.json_models.NewsModelJson
import ru.valvario.news.starter.network.json_models.NewsModelV4Json
import ru.valvario.pro.data.api.dto.ProCategoriesJson
import ru.valvario.news.starter.network.json_models.ProNewsJson
import ru.valvario.article.data.api.model.json.StatJson

interface ApiInterface {

    /**
     * The no-cache request header asks any HTTP cache to revalidate with the server instead of
     * serving a stored copy. The leading slash makes the path replace any path in the base URL.
     * Null query arguments are left out of the URL, so include = null sends only the two widths.
     */
    @Headers("Cache-Control: no-cache")
    @GET("/rbcnews/api/v3/main_news")
    suspend fun getNews(@Query(value = "picture_width") picture_width: Int?,@Query(value = "theme_picture_width") theme_picture_width: Int?, @Query(value = "include")  include: String?): MainNewsModelJson

    @Headers("Cache-Control: no-cache")
    @GET("rbcnews/api/v3/news_feed?modif10")
    suspend fun getNewsFeedUpdate(@Query(value = "category") category: String?,@Query(value = "before") before: String?,@Query(value = "after") after: String?,@Query(value = "include") include: String?,@Query(value = "pro_category") proCategory: String?,@Query(value = "pro_channel") proChannel: String?): NewsFeedUpdateJson

    /**
     * before and after are paging cursors, and every argument is nullable and omitted when null,
     * so passing all nulls sends the bare path with no filters.
     */
    @GET("rbcnews/api/v3/news_feed")
    suspend fun getNewsFeed(@Query(value = "category") category: String?,@Query(value = "before") before: String?,@Query(value = "after") after: String?,@Query(value = "include") include: String?,@Query(value = "pro_category") proCategory: String?,@Query(value = "pro_channel") proChannel: String?): NewsFeedJson

    @GET("/rbcnews/api/v3/news/{project}/{path}")
    suspend fun getNewsV3(@Path("project") projectId: String?, @Path("path") path: String?, @Query(value = "body_parts", encoded = true) parts: String? = NewsModel.allBodyParts): NewsModelJson

    /**
     * Path values bind by annotation name, not position: the first argument fills {id} and the
     * second fills {project}. Here the query key is bodyParts, where v3 uses body_parts.
     */
    @GET("/rbcnews/api/v4/news/{project}/{id}")
    suspend fun getNewsV4(@Path("id") path: String?, @Path("project") projectId: String?, @Query(value = "bodyParts", encoded = true) parts: String? = NewsModel.allBodyParts): NewsModelV4Json

    /**
     * limited defaults to 0, so the query always carries limited=0 unless the caller passes
     * another value. id is a non-null Int and is always sent.
     */
    @GET("/rbcnews/api/v3/tickers-news")
    suspend fun getTickerNews(@Query(value = "tickersIds") id: Int, @Query(value = "before") before: String?, @Query(value = "limited") limited: Int = 0): NewsFeedJson

    @GET("rbcnews/api/v3/news_categories")
    suspend fun getNewsCategories(@Query(value = "include") include: String?): NewsCategoryJson

    @GET("/rbcnews/api/v3/infinity_news/{project}/{id}")
    suspend fun getInfinity(@Path("project") project: String?, @Path("id") id: String?): InfinityJson

    @GET
    suspend fun getStat(@Url url: String?): StatJson

    @Headers("Cache-Control: no-cache")
    @GET("rbcnews/api/v3/central_column_news")
    suspend fun getCentralColumnNews(): NewsFeedJson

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
     * limit is nullable, so a null limit drops the parameter and leaves the page size to the
     * server.
     */
    @Headers("Cache-Control: no-cache")
    @GET("/rbcnews/api/v3/publisher")
    suspend fun getPublisher(@Query(value = "nick") nick: String?, @Query(value = "include") include: String?, @Query(value = "limit") limit: Int?): NewsFeedJson

    // The video endpoints (as the video module's VideoApi), suspend for the repositories and Rx for
    // the Dagger-era presenters.
    @GET("/rbcnews/api/v3/video/anons")
    suspend fun getAnons(): List<AnonsJson>

    /**
     * after defaults to null, so a first-page call omits it. Passing the cursor from a previous
     * VideosResponseJson as after requests the next page.
     */
    @GET("/rbcnews/api/v3/video/popular")
    suspend fun getPopularVideos(@Query("limit") limit: Int, @Query("after") after: String? = null): VideosResponseJson

    @GET("/rbcnews/api/v3/video/live/tv")
    suspend fun getLiveVideo(): LiveVideoJson

    @GET("/rbcnews/api/v3/video/categories/tv")
    suspend fun getTvCategories(): List<TvCategoryJson>

    /**
     * Binding follows the annotation: the value passed as the Kotlin parameter after goes out
     * under the query key before. limit and after are dropped when null.
     */
    @GET("/rbcnews/api/v3/video/category/{category}")
    suspend fun getCategoryVideos(@Path("category") categoryId: String?, @Query("limit") limit: Int? = null, @Query("before") after: String? = null): VideosResponseJson

    @GET("/rbcnews/api/v3/video/{id}/recommends-or-last")
    suspend fun getRecommendedVideos(@Path("id") videoId: String?, @Query("limit") limit: Int? = null): VideosResponseJson

    @GET("/rbcnews/api/v3/video/last")
    suspend fun getLastVideos(@Query("limit") limit: Int? = null, @Query("after") after: String? = null): VideosResponseJson

    @GET("/rbcnews/api/v3/video/{id}")
    suspend fun getVideo(@Path("id") videoId: String?): VideoJson

    @GET("/rbcnews/api/v3/video/search")
    suspend fun getSearchVideos(@Query("query") query: String?, @Query("limit") limit: Int? = null, @Query("after") after: String? = null): VideosResponseJson

    @GET("/rbcnews/api/v3/video/categories/tv/recent")
    suspend fun getRecentTvCategories(): List<TvCategoryJson>

    /**
     * From here the video paths return Single of model classes rather than JSON types. Each Single
     * emits one value or an error and needs an RxJava 2 call adapter on the Retrofit instance.
     */
    @GET("/rbcnews/api/v3/video/live/tv")
    fun liveVideo(): Single<LiveVideoModel>

    @GET("/rbcnews/api/v3/video/last")
    fun lastVideos(@Query("limit") limit: Int?): Single<VideosResponse>

    @GET("/rbcnews/api/v3/video/popular")
    fun popularVideos(@Query("limit") limit: Int): Single<VideosResponse>

    @GET("/rbcnews/api/v3/video/categories/tv/recent")
    fun recentTvCategories(): Single<List<TvCategory>>

    @GET("/rbcnews/api/v3/video/categories/tv")
    fun tvCategories(): Single<List<TvCategory>>

    @GET("/rbcnews/api/v3/video/{id}")
    fun getVideoRx(@Path("id") videoId: String?): Single<ru.valvario.news.starter.model.video.VideoModel>

    /**
     * categoryId is a non-null String here, unlike in the suspend getCategoryVideos, so a null
     * category cannot reach the path.
     */
    @GET("/rbcnews/api/v3/video/category/{category}")
    fun categoryVideos(@Path("category") categoryId: String, @Query("limit") limit: Int?): Single<VideosResponse>

    // The Rx twins of the news calls, for RbcCommonNewsDataProvider.
    @GET("/rbcnews/api/v3/main_news")
    fun getNewsRx(@Query(value = "picture_width") picture_width: Int?, @Query(value = "theme_picture_width") theme_picture_width: Int?): Single<ru.valvario.news.starter.model.main_page.NewsModel>

    @GET("rbcnews/api/v3/news_feed")
    fun getNewsFeedRx(@Query(value = "category") category: String?, @Query(value = "before") before: String?, @Query(value = "after") after: String?): Single<NewsFeedModel>

    /**
     * Uses the same literal modif10 query as getNewsFeedUpdate but sends no no-cache header, so a
     * cached reply may be served.
     */
    @GET("rbcnews/api/v3/news_feed?modif10")
    fun getNewsFeedUpdateRx(@Query(value = "category") category: String?, @Query(value = "before") before: String?, @Query(value = "after") after: String?): Single<NewsFeedUpdateModel>

    @GET("rbcnews/api/v3/news_categories")
    fun getNewsCategoriesRx(): Single<NewsCategoryModel>

    @GET("rbcnews/api/v3/central_column_news")
    fun getCentralColumnNewsRx(): Single<NewsFeedModel>

    @GET("/rbcnews/api/v3/checklink")
    fun getRbcProjectOnLinkRx(@Query(value = "url") url: String?): Single<CheckLinkModel>

    /**
     * This overloads the suspend getNews. Kotlin picks between them by argument types, since this
     * one takes two non-null path strings and returns a Single.
     */
    @GET("/rbcnews/api/v3/news/{project}/{path}")
    fun getNews(@Path("project") project: String, @Path("path") path: String): Single<ru.valvario.news.starter.model.news.NewsModel>

    /**
     * Same URL as the getNews overload above, but the reply is parsed into the presentation
     * NewsModel class instead.
     */
    @GET("/rbcnews/api/v3/news/{project}/{path}")
    fun getNewsModelRx(@Path("project") project: String, @Path("path") path: String): Single<NewsModel>

    @GET("/rbcnews/api/v3/infinity_news/{project}/{id}")
    fun getInfinityRx(@Path("project") project: String, @Path("id") id: String): Single<InfinityModel>

    @GET
    fun getStatRx(@Url url: String?): Single<Stat>

    @GET("/rbcnews/api/v3/indicators/key_indicators")
    fun getKeyIndicatorsRx(): Single<KeyIndicatorsModelWrapperList>

    /**
     * rx.Observable is the RxJava 1 type and needs its own call adapter. Wrapping the body in
     * Response lets the caller read the status code and headers. A null appId drops the X-App-Id
     * header.
     */
    @GET("/rbcnews/api/v3/indicators/key_indicators")
    fun getKeyIndicatorsRx(@Header("X-App-Id") appId: String?): rx.Observable<Response<KeyIndicatorsModelWrapperList>>

    /**
     * Overloads the two-argument getNewsRx. Here the widths are strings, and an app id header and
     * include are added.
     */
    @GET("/rbcnews/api/v3/main_news")
    fun getNewsRx(@Header("X-App-Id") appId: String?, @Query(value = "picture_width") pictureWidth: String?, @Query(value = "theme_picture_width") themePictureWidth: String?, @Query(value = "include") include: String?): rx.Observable<Response<ru.valvario.news.starter.model.main_page.NewsModel>>

    @FormUrlEncoded
    @POST("/rbcnews/api/v3/start")
    fun postStart(@Header("X-App-Id") appId: String?, @Field("token") token: String?, @Field("tags") tags: String?, @Field("device") device: String?, @Field("bundle_id") bundleId: String?, @Field("app_version") appVersion: String?, @Field("platform") platform: String?, @Field("os_version") osVersion: String?): rx.Observable<Response<ru.valvario.news.starter.model.start.StartModel>>

    /**
     * As a suspend function returning the bare model, a non-2xx reply throws HttpException.
     */
    @GET("/rbcnews/api/v3/indicators/key_indicators")
    suspend fun getKeyIndicatorsCr(): KeyIndicatorsModelWrapperList

    /**
     * Uses the RxJava 2 io.reactivex.Observable, unlike the rx.Observable methods above, so each
     * needs its matching call adapter.
     */
    @GET("/rbcnews/api/v3/indicators/{ticker}")
    fun getTicketIndicatorRx(@Path("ticker") ticker: String): Observable<Response<TicketIndicator>>

    /**
     * Returning Response means an HTTP error status comes back as a value. Network and parsing
     * failures still throw.
     */
    @GET("/rbcnews/api/v3/indicators/{ticker}")
    suspend fun getTicketIndicator(@Path("ticker") ticker: String): Response<TicketIndicator>

    // Push tokens and notification settings (as the push module's PushNotificationsApi).
    @FormUrlEncoded
    @POST("/rbcnews/api/v3/push/tokens")
    fun postPushTokens(@Field("platform") platform: String?, @Field("token") token: String?, @Field("tags") tags: String?, @Field("bundle_id") bundleId: String?, @Field("group_token") groupToken: String?): Single<Response<Any>>

    /**
     * Every field except groupToken is a non-null String here, so group_token is the only part
     * that can be left out of the form.
     */
    @FormUrlEncoded
    @POST("/rbcnews/api/v3/push/tokens")
    suspend fun postPushTokensCr(@Field("platform") platform: String, @Field("token") token: String, @Field("tags") tags: String, @Field("bundle_id") bundleId: String, @Field("group_token") groupToken: String?): Response<Any?>

    /**
     * Retrofit splits this header at the first colon and trims the value. The path starts with
     * /pushapi, outside the /rbcnews tree, and the request object is serialized into the body by
     * the configured converter.
     */
    @Headers("X-App-Project:reader")
    @PUT("/pushapi/v1/notifications/settings")
    suspend fun setNotifications(@Body settings: ChangeSettingRequest): Response<ChangeSettingResponse>

    /**
     * Response<Unit> exposes only the status and headers of the confirmation reply.
     */
    @Headers("X-App-Project:reader")
    @PUT("/pushapi/v1/notifications/confirmations")
    suspend fun syncNotificationStatus(@Body request: EventsWrapper): Response<Unit>
}
