/*
 * Serves every CommonNewsDataProvider call from an ApiInterface. All methods except
 * getNews(projectId, path) pass their arguments straight to the matching request and return its
 * stream unchanged. That one method chains three steps: it fetches the article model, fails the
 * stream when the type is unknown, then adds statistics fetched from the article's own stat URL.
 */
package ru.valvario.news.starter.repository

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response

import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.model.indicators.data_model.indicator.TicketIndicator
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList
import ru.valvario.news.starter.model.main_page.NewsFeedModel
import ru.valvario.news.starter.model.main_page.NewsModel
import ru.valvario.news.starter.model.main_page.NewsType
import ru.valvario.news.starter.model.news.CheckLinkModel
import ru.valvario.news.starter.model.news.InfinityModel
import ru.valvario.news.starter.network.ApiInterface
import ru.valvario.news.starter.view.article.nativeview.NewsData

class RbcCommonNewsDataProvider(
    private val apiInterface: ApiInterface
) : CommonNewsDataProvider {

    override fun getNewsFeed(category: String?, before: String?, after: String?): Single<NewsFeedModel> =
        apiInterface.getNewsFeedRx(category, before, after)

    override fun getNews(picture_width: Int?, theme_picture_width: Int?): Single<NewsModel> =
        apiInterface.getNewsRx(picture_width, theme_picture_width)

    override fun getCentralColumnNews(): Single<NewsFeedModel> =
        apiInterface.getCentralColumnNewsRx()


    override fun getRbcProjectOnLink(url: String): Single<CheckLinkModel> =
        apiInterface.getRbcProjectOnLinkRx(url)

    override fun getKeyIndicators(): Single<KeyIndicatorsModelWrapperList> =
        apiInterface.getKeyIndicatorsRx()

    override fun getTicketIndicator(ticker: String):
            Observable<Response<TicketIndicator>> =
        apiInterface.getTicketIndicatorRx(ticker)

    override fun postPushTokens(
        platform: String?,
        token: String?,
        tags: String?,
        bundle_id: String?,
        groupToken: String?
    ): Single<Response<Any>> =
        apiInterface.postPushTokens(
            platform,
            token,
            tags,
            bundle_id,
            groupToken
        )


    /**
     * The return type is inferred from the ApiInterface call, and it must match the interface's
     * Single of NewsFeedUpdateModel for this override to compile.
     */
    override fun getNewsFeedUpdate(category: String?, before: String?, after: String?) =
        apiInterface.getNewsFeedUpdateRx(category, before, after)

    override fun getNewsCategories() = apiInterface.getNewsCategoriesRx()

    override fun getNews(
        projectId: String,
        path: String
    ): Single<NewsData> {
        return apiInterface.getNewsModelRx(projectId, path).flatMap {
            // An unknown type is reported to metrics with its raw type string and then turned into
            // an error, so no model of an unrecognised type reaches the subscriber.
            if(it.type == NewsType.UNKNOWN) {
                RbcMetrics.reportEvent("newsTypeUnknown", it.typeRaw)
                Single.error(NewsTypeRewriteRuleThrowable("Unknown news item type: ${it.typeRaw}"))
            } else {
                Single.just(it)
            }

        }.map {
            // Statistics start as null, and the next step fills them in only when the stat request
            // succeeds.
            NewsData(it, null)
        }.flatMap { newsData ->
            // statistics are optional: on failure the news is returned without them
            apiInterface
                .getStatRx(newsData.newsModel.statUrl)
                .map {
                    // Sets the statistics on the same NewsData object and passes that object on.
                    newsData.statistics = it
                    newsData
                }
                .onErrorResumeNext {
                    // Any error from the stat request is swallowed here, so the outer Single still
                    // succeeds with statistics left null.
                    Single.just(newsData)
                }
        }

    }

    override fun getInfinityForNews(projectId: String, path: String): Single<InfinityModel> =
        apiInterface.getInfinityRx(projectId, path)

    /**
     * Emitted for unknown news types; because it has its own class, subscribers can tell this case
     * apart from other errors.
     */
    class NewsTypeRewriteRuleThrowable(message: String) : Throwable(message)

}
