/*
 * Binds one related-news row in an article: it shows the title, opens the linked news on tap and
 * reports analytics. Each bind reports a view event through rbcAnalytics. Each tap calls
 * openNewsListener.openNews and then reports a click event. Both events carry the same id, title,
 * screen, block, position and timestamp.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.metrics.api.model.BlockName
import ru.valvario.metrics.api.model.CtrClick
import ru.valvario.metrics.api.model.CtrView
import ru.valvario.metrics.api.model.ScreenName
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.article.nativeview.RelatedNewsBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter

class RelatedNewsBlockHolder(
    itemView: View,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(itemView) {

    private val textRelatedNews: TextView = itemView.findViewById(R.id.related_news_text)!!
    private val dividerRelated : View = itemView.findViewById(R.id.divider_related)!!

    /**
     * The adapter calls this on every bind, so the view event at the end is reported again each
     * time this holder is rebound.
     */
    fun bind(viewData: RelatedNewsBlock, openNewsListener: NewsBlockAdapter.OpenNewsListener) {
        textRelatedNews.text = viewData.relatedNewsResponse.title
        itemView.setOnClickListener {
            openNewsListener.openNews(viewData.relatedNewsResponse.toNewsLink())
            // A null modifiedAt is sent as 0, here and in the view event below.
            rbcAnalytics.reportEvent(
                EventAction.NewsRelatedOpened(
                    CtrClick(
                        viewData.relatedNewsResponse.rbcmetrId,
                        viewData.relatedNewsResponse.title,
                        ScreenName.NewsItem,
                        BlockName.BodyPartRelatedMaterials,
                        viewData.indexInList,
                        viewData.relatedNewsResponse.modifiedAt ?: 0
                    )
                )
            )
        }
        // Only the last related item shows the divider. With totalRelatedCount 3, indexes 0 and 1
        // hide it and index 2 shows it.
        dividerRelated.visibility =
            if (viewData.indexInList + 1 != viewData.totalRelatedCount) View.GONE else View.VISIBLE

        rbcAnalytics.reportEvent(
            EventAction.NewsRelatedViewed(
                CtrView(
                    viewData.relatedNewsResponse.rbcmetrId,
                    viewData.relatedNewsResponse.title,
                    ScreenName.NewsItem,
                    BlockName.BodyPartRelatedMaterials,
                    viewData.indexInList,
                    viewData.relatedNewsResponse.modifiedAt ?: 0
                )
            )
        )
    }
}
