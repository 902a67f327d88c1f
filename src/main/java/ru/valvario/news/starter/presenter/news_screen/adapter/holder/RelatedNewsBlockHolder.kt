/*
 * Binds one row of the related-news list under an article. It shows the related item's title and
 * opens that item on tap through the adapter's OpenNewsListener. It also shows a divider after the
 * last row and reports view and click events to RbcAnalytics with the row's position, so the two
 * events of one row match.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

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
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter

class RelatedNewsBlockHolder(
    itemView: View,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Both views are looked up once, at construction. The !! makes a layout without these ids fail
     * immediately with a NullPointerException.
     */
    private val textRelatedNews: TextView = itemView.findViewById(R.id.related_news_text)!!
    private val dividerRelated: View = itemView.findViewById(R.id.divider_related)!!

    fun bind(
            viewData: RelatedNewsBlock,
            openNewsListener: NewsBlockAdapter.OpenNewsListener
    ) {
        textRelatedNews.text = viewData.relatedNewsResponse.title

        // The listener is replaced on every bind, so it always captures the block currently shown
        // and never one from before recycling.
        itemView.setOnClickListener {
            // Copies the response's fields into a NewsLink, mapping fronturl to frontUrl, and
            // hands the link to the adapter before the click is reported.
            openNewsListener.openNews(viewData.relatedNewsResponse.run { ru.valvario.news.starter.model.NewsLink(id = id, project = project, frontUrl = fronturl, showInBrowser = showInBrowser, title = title, rbcmetrId = rbcmetrId) })

            rbcAnalytics.reportEvent(EventAction.NewsRelatedOpened(
                viewData.relatedNewsResponse.run {
                    CtrClick(
                        rbcmetrId = this.rbcmetrId,
                        title = this.title,
                        screen = ScreenName.NewsItem,
                        block = BlockName.BodyPartRelatedMaterials,
                        position = viewData.indexInList,
                    )
                }))
        }
        // Only the last row shows the divider. For example, with totalRelatedCount 3, index 2
        // gives 2 + 1 == 3 and shows it, while indexes 0 and 1 hide it.
        dividerRelated.visibility = if (viewData.indexInList + 1 == viewData.totalRelatedCount) View.VISIBLE else View.GONE

        // Reported on every bind, so a row that is scrolled away and bound again is counted as
        // viewed again.
        rbcAnalytics.reportEvent(EventAction.NewsRelatedViewed(
            viewData.relatedNewsResponse.run {
                CtrView(
                    rbcmetrId = this.rbcmetrId,
                    title = this.title,
                    screen = ScreenName.NewsItem,
                    block = BlockName.BodyPartRelatedMaterials,
                    position = viewData.indexInList,
                )
            }))
    }
}
