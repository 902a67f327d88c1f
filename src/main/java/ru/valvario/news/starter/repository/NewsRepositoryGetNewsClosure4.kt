/*
 * Loads one news item from the v4 or v3 endpoint, maps it to a NewsModel and, when it has a stat
 * URL, fetches its stat. An item with an empty mapped type is reported to analytics and returned
 * as a NewsTypeRewriteRuleThrowable failure. Any other exception is also reported and returned as
 * a failure, so callers get a Result instead of a throw.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.CoroutineScope
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.model.news.presentation.NewsModel
import ru.valvario.news.starter.model.news.presentation.Stat
import ru.valvario.news.starter.repository.mappers.toModel
import ru.valvario.news.starter.view.article.nativeview.NewsData

internal class NewsRepositoryGetNewsClosure4(
    private val isV4: Boolean,
    private val repository: NewsRepository,
    private val path: String?,
    private val projectId: String?,
) : suspend (CoroutineScope) -> Result<NewsData> {

    override suspend fun invoke(scope: CoroutineScope): Result<NewsData> {
        return try {
            val newsModel: NewsModel =
                if (isV4) {
                    repository.apiInterface.getNewsV4(
                        path = path,
                        projectId = projectId,
                    ).result!!.toModel()
                } else {
                    repository.apiInterface.getNewsV3(projectId = projectId, path = path).toModel()
                }
            // An empty type ends the load before the stat call, and the raw type goes both to the
            // analytics event and into the failure message.
            if (newsModel.type.isEmpty()) {
                repository.rbcAnalytics.reportEvent(EventAction.NewsTypeUnknown(newsModel.typeRaw))
                return Result.failure(
                    NewsTypeRewriteRuleThrowable(
                        "Unknown news item type: ${newsModel.typeRaw}",
                    ),
                )
            }
            var statModel: Stat? = null
            val urlStat = newsModel.statUrl
            if (urlStat != null) {
                // Stat is optional: a failure here is only reported
                try {
                    statModel = repository.apiInterface.getStat(urlStat).toModel()
                } catch (e: Exception) {
                    repository.rbcAnalytics.reportException(e)
                }
            }
            // statModel stays null when there is no stat URL or when its request failed.
            return Result.success(NewsData(newsModel, statModel))
        } catch (e: Exception) {
            repository.rbcAnalytics.reportException(e)
            Result.failure(e)
        }
    }
}
