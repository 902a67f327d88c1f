/*
 * Turns a RelatedNewsBlock view item into a RelatedNewsBlockModel for the base holder and reports
 * analytics for it. bind first builds the model, whose click lambda opens the related news through
 * the adapter's listener and then reports a NewsRelatedOpened event with a CtrClick. After handing
 * the model to the base class, bind reports a NewsRelatedViewed event with a CtrView. Both events
 * carry the related item's id, title and modification time, its position, and the parent article's
 * id, title and modification time.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.relatednews

import android.content.Context
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.RelatedNewsBlock
import ru.valvario.metrics.api.model.BlockName
import ru.valvario.metrics.api.model.CtrClick
import ru.valvario.metrics.api.model.CtrView
import ru.valvario.metrics.api.model.ScreenName

class RelatedNewsBlockHolder(
    context: Context,
    private val analytics: RbcAnalytics,
) : BaseBlockViewHolder<RelatedNewsBlockModel>(context) {
    fun bind(
        viewData: RelatedNewsBlock,
        openNewsListener: NewsBlockAdapter.OpenNewsListener,
    ) {
        // The divider is shown only for the last item. With indexInList 2 and totalRelatedCount 3,
        // 2 + 1 == 3 gives true, while indices 0 and 1 give false.
        bind(
            RelatedNewsBlockModel(
                title = viewData.relatedNewsResponse.title,
                isDividerVisible =
                    viewData.indexInList + 1 ==
                        viewData.totalRelatedCount,
            ) {
                // The news is opened before the click event is reported, so the report runs only
                // after openNews returns.
                openNewsListener.openNews(viewData.relatedNewsResponse.toNewsLink())
                analytics.reportEvent(
                    EventAction.NewsRelatedOpened(
                        CtrClick(
                            rbcmetrId = viewData.relatedNewsResponse.rbcmetrId,
                            contentTitle = viewData.relatedNewsResponse.title,
                            contentModifiedTimestamp = viewData.relatedNewsResponse.modifiedAt ?: 0,
                            screen = ScreenName.NewsItem,
                            blockName = BlockName.BodyPartRelatedMaterials,
                            position = viewData.indexInList,
                            parentRbcmetrId = viewData.rbcmetrId,
                            parentTitle = viewData.title,
                            parentModifiedTimestamp = viewData.modifiedTimestamp,
                        ),
                    ),
                )
            },
        )
        // This report runs on every bind call, so binding again for the same item reports another
        // view. A null modifiedAt is sent as 0, as in the click event.
        analytics.reportEvent(
            EventAction.NewsRelatedViewed(
                CtrView(
                    rbcmetrId = viewData.relatedNewsResponse.rbcmetrId,
                    contentTitle = viewData.relatedNewsResponse.title,
                    contentModifiedTimestamp = viewData.relatedNewsResponse.modifiedAt ?: 0,
                    screen = ScreenName.NewsItem,
                    blockName = BlockName.BodyPartRelatedMaterials,
                    position = viewData.indexInList,
                    parentRbcmetrId = viewData.rbcmetrId,
                    parentTitle = viewData.title,
                    parentModifiedTimestamp = viewData.modifiedTimestamp,
                ),
            ),
        )
    }
}
