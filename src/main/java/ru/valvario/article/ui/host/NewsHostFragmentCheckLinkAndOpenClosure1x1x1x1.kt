/*
 * Reports an analytics click for a news item opened from inside a parent material, then navigates
 * to the article host for that item. It runs as a suspending action over a given coroutine scope.
 * The analytics reporter and the router both come from the fragment it holds. When the report is
 * made, it always comes before navigation.
 */
package ru.valvario.article.ui.host

import kotlinx.coroutines.CoroutineScope
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.api.ArticleHostRoute
import ru.valvario.article.api.CheckLinkNewsItem
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.metrics.api.model.BlockName
import ru.valvario.metrics.api.model.CtrClick
import ru.valvario.metrics.api.model.ScreenName

/**
 * parentMaterial is nullable, and a null value is the only thing that skips the report; the other
 * constructor values are used on every run.
 */
internal class NewsHostFragmentCheckLinkAndOpenClosure1x1x1x1(
    private val parentMaterial: NewsLink?,
    private val fragment: NewsHostFragment,
    private val newsItemValue: CheckLinkNewsItem,
    private val project: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reports the click only when the item was opened from a parent material
        parentMaterial?.let { parentMaterial ->
            with(newsItemValue) {
                // The position is fixed at 1 on the news item screen's body part material block,
                // and a null modifiedAt or a null parent timestamp is sent as 0.
                fragment.rbcAnalytics.reportEvent(
                    EventAction.NewsItemMaterialOpened
                        (
                        project = this@NewsHostFragmentCheckLinkAndOpenClosure1x1x1x1.project,
                        categoryNick = parentMaterial.category,
                        type = parentMaterial.type,
                        data = CtrClick(
                            rbcmetrId = rbcmetrId,
                            contentTitle = title,
                            contentModifiedTimestamp = modifiedAt ?: 0,
                            screen = ScreenName.NewsItem,
                            blockName = BlockName.BodyPartMaterial,
                            position = 1,
                            parentRbcmetrId = parentMaterial.rbcmetrId,
                            parentTitle = parentMaterial.title,
                            parentModifiedTimestamp = parentMaterial.timestamp
                                ?.toLong() ?: 0
                        )
                    )
                )
            }
        }

        // Navigation runs in every case, whether or not a report was sent, and uses the item
        // converted to a link.
        fragment.findRouter().navigateTo(
            ArticleHostRoute(newsItemValue.toNewsLink())
        )
    }
}
