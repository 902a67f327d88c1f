/*
 * Declares how news is loaded for the main page, pro news, publisher and brand feeds, single
 * articles, link checks and tickers. Every call suspends and wraps its payload in Result, so
 * success and failure reach the caller as a value. Optional filters mostly default to null, so
 * callers pass only the ones they need.
 */
package ru.valvario.news.starter.repository

import ru.valvario.news.starter.model.main_page.MainNewsModel
import ru.valvario.news.starter.model.main_page.NewsFeedModel
import ru.valvario.news.starter.model.main_page.NewsFeedUpdateModel
import ru.valvario.news.starter.model.news.presentation.CheckLinkModel
import ru.valvario.news.starter.model.news.presentation.InfinityModel
import ru.valvario.news.starter.model.pro.ProNewsModel
import ru.valvario.news.starter.view.article.nativeview.NewsData

interface INewsRepository {

    suspend fun getNews(
        pictureWidth: Int? = null,
        themePictureWidth: Int? = null,
        include: String? = null,
    ): Result<MainNewsModel>

    suspend fun getProNews(include: String?): Result<ProNewsModel>

    suspend fun getProNewsFromPublisher(
        nick: String?,
        include: String? = null,
        limit: Int? = null,
    ): Result<NewsFeedModel>

    suspend fun getCentralColumnNews(): Result<NewsFeedModel>

    /**
     * This getNews overload is chosen by its parameter list and returns NewsData rather than
     * MainNewsModel. It has no defaults, so all four arguments must be given.
     */
    suspend fun getNews(projectId: String?, path: String?, type: String?, isV4: Boolean): Result<NewsData>

    /**
     * getNewsFeedUpdate and getNewsFeed take the same six nullable filters and differ only in
     * result type: NewsFeedUpdateModel here, NewsFeedModel below.
     */
    suspend fun getNewsFeedUpdate(
        category: String?,
        before: String? = null,
        after: String? = null,
        include: String? = null,
        proCategory: String? = null,
        proChannel: String? = null,
    ): Result<NewsFeedUpdateModel>

    suspend fun getNewsFeed(
        category: String? = null,
        before: String? = null,
        after: String? = null,
        include: String? = null,
        proCategory: String? = null,
        proChannel: String? = null,
    ): Result<NewsFeedModel>

    suspend fun getInfinityForNews(projectId: String?, path: String?): Result<InfinityModel>

    suspend fun getRbcProjectOnLink(url: String?): Result<CheckLinkModel>

    suspend fun getBrandNews(serviceName: String?): Result<NewsFeedModel>

    /**
     * This is the only call here that takes a non-null Int id, and before is its sole paging
     * argument.
     */
    suspend fun getTickerNews(id: Int, before: String?): Result<NewsFeedModel>
}
