package ru.valvario.news.starter.view.article.host

import kotlinx.coroutines.CoroutineScope
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.metrics.model.BlockName
import ru.valvario.metrics.model.CtrClick
import ru.valvario.metrics.model.ScreenName
import ru.valvario.news.starter.model.news.presentation.CheckLinkModel
import ru.valvario.news.starter.model.news.presentation.CheckLinkNewsItem

// Reports the click on a linked material (when opened from a parent one) and opens it
internal class NewsHostFragmentCheckLinkAndOpenClosure1x1x1x1(
    private val parentMaterial: NewsLink?,
    private val fragment: NewsHostFragment,
    private val newsItemValue: CheckLinkNewsItem,
    private val urlItem: CheckLinkModel
) : suspend CoroutineScope.() -> Unit {
    /**
     * Analytics are sent only when a parent material exists; the news item opens either way.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Missing timestamps fall back to 0L, so an event is still sent when dates are absent.
        parentMaterial?.let {
            val clickTracker = CtrClick(
                materialId = newsItemValue.rbcmetrId,
                materialTitle = newsItemValue.title,
                materialPublishedAt = newsItemValue.modifiedAt ?: 0L,
                screenName = ScreenName.NewsItem,
                blockName = BlockName.BodyPartMaterial,
                blockPosition = 1,
                parentId = it.rbcmetrId,
                parentTitle = it.title,
                parentMaterialPublishedAt = it.timestamp?.toLong() ?: 0L
            )
            fragment.rbcAnalytics.reportEvent(
                EventAction.NewsItemMaterialOpened(
                    urlItem.project,
                    it.category,
                    it.type,
                    clickTracker
                )
            )
        }
        // Runs after the report, so the click is logged before navigation starts.
        fragment.openNews(newsItemValue.toNewsLink())
    }
}
