/*
 * Builds a suspend block to run in a coroutine scope: it sends an analytics event only when a
 * parent link exists, and in every case it then opens the checked item through the fragment.
 */
package ru.valvario.news.starter.view.article.host

import kotlinx.coroutines.CoroutineScope
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.metrics.api.model.BlockName
import ru.valvario.metrics.api.model.CtrClick
import ru.valvario.metrics.api.model.ScreenName
import ru.valvario.news.starter.model.news.presentation.CheckLinkModel
import ru.valvario.news.starter.model.news.presentation.CheckLinkNewsItem

// Reports the click on a linked material (when opened from a parent one) and opens it
internal fun NewsHostFragmentCheckLinkAndOpenClosure1x1x1x1(
    parentMaterial: NewsLink?,
    fragment: NewsHostFragment,
    newsItemValue: CheckLinkNewsItem,
    urlItem: CheckLinkModel
): suspend CoroutineScope.() -> Unit = {
        parentMaterial?.let {
            // The click record is fixed to the news-item screen, the body-part block and position
            // 1, and a null modifiedAt is sent as 0L.
            val clickTracker = CtrClick(
                rbcmetrId = newsItemValue.rbcmetrId,
                title = newsItemValue.title,
                modifiedTimestampMillis = newsItemValue.modifiedAt ?: 0L,
                screen = ScreenName.NewsItem,
                blockName = BlockName.BodyPartMaterial,
                position = 1
            )
            // The project comes from the check result, or an empty string when it is null, while
            // category and type come from the parent link.
            fragment.rbcAnalytics.reportEvent(
                EventAction.NewsItemMaterialOpened(
                    urlItem.project.orEmpty(),
                    it.category,
                    it.type,
                    clickTracker
                )
            )
        }
        fragment.openNews(newsItemValue.toNewsLink())
}
