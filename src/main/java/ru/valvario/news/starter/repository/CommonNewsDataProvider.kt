/*
 * Describes the news data source as RxJava streams. Feeds, single articles, categories, market
 * indicators, link checks and push-token registration each come back as a Single; ticker quotes
 * are the one exception and arrive as an Observable. A caller starts a request by subscribing, and
 * no state is kept here between calls.
 */
package ru.valvario.news.starter.repository

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response

import ru.valvario.news.starter.model.indicators.data_model.indicator.TicketIndicator
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList
import ru.valvario.news.starter.model.main_page.NewsCategoryModel
import ru.valvario.news.starter.model.main_page.NewsFeedModel
import ru.valvario.news.starter.model.main_page.NewsFeedUpdateModel
import ru.valvario.news.starter.model.main_page.NewsModel
import ru.valvario.news.starter.model.news.CheckLinkModel
import ru.valvario.news.starter.model.news.InfinityModel
import ru.valvario.news.starter.view.article.nativeview.NewsData

interface CommonNewsDataProvider {

    /**
     * Both widths default to null, and Kotlin overrides take these defaults, so callers may omit
     * them on any implementation.
     */
    fun getNews(
        picture_width: Int? = null,
        theme_picture_width: Int? = null
    ): Single<NewsModel>

    fun getNewsFeed(
        category: String?,
        before: String?,
        after: String?
    ): Single<NewsFeedModel>

    fun getCentralColumnNews(
    ): Single<NewsFeedModel>

    fun getRbcProjectOnLink(
        url: String
    ): Single<CheckLinkModel>

    fun getKeyIndicators(): Single<KeyIndicatorsModelWrapperList>

    /**
     * Wrapping the result in Retrofit's Response lets a caller read the HTTP status and error
     * body, not only a parsed TicketIndicator.
     */
    fun getTicketIndicator(ticker: String): Observable<Response<TicketIndicator>>

    fun postPushTokens(
        platform: String?,
        token: String?,
        tags: String?,
        bundle_id: String?,
        groupToken: String?
    ): Single<Response<Any>>

    fun getNewsFeedUpdate(
        category: String?,
        before: String? = null,
        after: String? = null
    ): Single<NewsFeedUpdateModel>

    fun getNewsCategories(): Single<NewsCategoryModel>

    fun getNews(projectId:String, path:String): Single<NewsData>

    fun getInfinityForNews(projectId:String, path:String): Single<InfinityModel>

}
