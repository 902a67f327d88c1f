/*
 * Binds one related-news row of an article: it shows the related item's title, shows a divider
 * only under the last row, and reports analytics. Each bind sends a view event. A tap on the row
 * passes the item's news link to the listener and then sends a click event with the same position
 * and parent-article fields.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.R
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.RelatedNewsBlock
import ru.valvario.metrics.api.model.BlockName
import ru.valvario.metrics.api.model.CtrClick
import ru.valvario.metrics.api.model.CtrView
import ru.valvario.metrics.api.model.ScreenName

class RelatedNewsBlockHolder(itemView: View, private val rbcAnalytics: RbcAnalytics) : RecyclerView.ViewHolder(itemView) {
    /**
     * Both lookups use !!, so a layout missing either id fails when the holder is built rather
     * than at bind time.
     */
    private val textRelatedNews: TextView = itemView.findViewById(R.id.related_news_text)!!
    private val dividerRelated: View = itemView.findViewById(R.id.divider_related)!!

    fun bind(viewData: RelatedNewsBlock, openNewsListener: NewsBlockAdapter.OpenNewsListener) {
        textRelatedNews.text = viewData.relatedNewsResponse.title
        // The listener is replaced on every bind, so a recycled holder opens the item bound most
        // recently.
        itemView.setOnClickListener {
            openNewsListener.openNews(viewData.relatedNewsResponse.toNewsLink())
            // This is sent after the news is opened. A missing modifiedAt is sent as 0, and the
            // parent fields describe the article that holds the block.
            rbcAnalytics.reportEvent(
                EventAction.NewsRelatedOpened(
                    data = CtrClick(
                        rbcmetrId = viewData.relatedNewsResponse.rbcmetrId,
                        contentTitle = viewData.relatedNewsResponse.title,
                        contentModifiedTimestamp = viewData.relatedNewsResponse.modifiedAt ?: 0L,
                        screen = ScreenName.NewsItem,
                        blockName = BlockName.BodyPartRelatedMaterials,
                        position = viewData.indexInList,
                        parentRbcmetrId = viewData.rbcmetrId,
                        parentTitle = viewData.title,
                        parentModifiedTimestamp = viewData.modifiedTimestamp,
                    )
                )
            )
        }
        // Only the last row shows the divider. With totalRelatedCount 3, indices 0 and 1 give
        // GONE, and index 2 gives 2 + 1 == 3, so VISIBLE.
        dividerRelated.visibility = if (viewData.indexInList + 1 == viewData.totalRelatedCount) View.VISIBLE else View.GONE
        // This is sent on every bind, so a row that is bound again after scrolling back is
        // reported again.
        rbcAnalytics.reportEvent(
            EventAction.NewsRelatedViewed(
                data = CtrView(
                    rbcmetrId = viewData.relatedNewsResponse.rbcmetrId,
                    contentTitle = viewData.relatedNewsResponse.title,
                    contentModifiedTimestamp = viewData.relatedNewsResponse.modifiedAt ?: 0L,
                    screen = ScreenName.NewsItem,
                    blockName = BlockName.BodyPartRelatedMaterials,
                    position = viewData.indexInList,
                    parentRbcmetrId = viewData.rbcmetrId,
                    parentTitle = viewData.title,
                    parentModifiedTimestamp = viewData.modifiedTimestamp,
                )
            )
        )
    }
}
