/*
 * Fetches article data on the IO dispatcher and returns each outcome as a Result instead of
 * throwing. Every method maps the API response inside runCatching, reports failures to analytics
 * and rethrows cancellation; news loading chooses the V4 or V3 endpoint by a flag.
 */
package ru.valvario.article.data.repository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.api.ArticleRepository
import ru.valvario.article.api.CheckLinkModel
import ru.valvario.article.data.api.ArticleApi
import ru.valvario.article.data.api.mapper.toModel
import ru.valvario.article.data.model.InfinityModel
import ru.valvario.news.starter.repository.NewsTypeRewriteRuleThrowable
import ru.valvario.article.ui.nativeview.model.NewsData
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.core.network.api.mobile.v4.MobileV4Api

class ArticleRepositoryImpl(
    private val mobileV3Api: MobileV3Api,
    private val mobileV4Api: MobileV4Api,
    private val articleApi: ArticleApi,
    private val analytics: RbcAnalytics
) : ArticleRepository {

    suspend fun getNews(projectId: String, path: String, type: String, isV4: Boolean): Result<NewsData> = withContext(Dispatchers.IO) {
        runCatching {
            // A null V4 result throws inside runCatching, so it becomes a failed Result and is
            // reported like any other error.
            val scheme = if (isV4) articleApi.getNewsV4(path, projectId).result!!.toModel() else  articleApi.getNewsV3(projectId, path).toModel()
            // An empty mapped type fails the call; runCatching catches the thrown error, so both
            // the NewsTypeUnknown event and reportException fire for it.
            if (scheme.type.isEmpty()) {
                val exception = NewsTypeRewriteRuleThrowable("Unknown news item type: ${scheme.typeRaw}")
                analytics.reportEvent(EventAction.NewsTypeUnknown(scheme.typeRaw))
                throw exception
            }
            NewsData(scheme)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            analytics.reportException(throwable)
        }
    }

    suspend fun getInfinityForNews(projectId: String, path: String): Result<InfinityModel> = withContext(Dispatchers.IO) {
        runCatching {
            mobileV3Api.getInfinity(projectId, path).toModel(analytics)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            analytics.reportException(throwable)
        }
    }

    override suspend fun getRbcProjectOnLink(url: String): Result<CheckLinkModel> = withContext(Dispatchers.IO) {
        runCatching {
            mobileV3Api.getCheckLink(url).toModel()
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            analytics.reportException(throwable)
        }
    }
}
