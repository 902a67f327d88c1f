/*
 * Binds a trend announcement block. It shows the block's title and its trend's title in upper
 * case, and it makes a dedicated clickable view open the material through the click handling
 * inherited from ClickableMaterialViewHolder.
 */
package ru.valvario.news.starter.common.components.holder

import android.view.View
import android.widget.TextView
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.news.bodypart.TrendsAnonsBodyPart
import ru.valvario.news.starter.view.article.nativeview.TrendsAnonsBlock
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter

class TrendsAnonsHolder(
    itemView: View,
    openNewsListener: NewsBlockAdapter.OpenNewsListener,
    rbcAnalytics: RbcAnalytics
) : ClickableMaterialViewHolder(
    itemView,
    openNewsListener,
    rbcAnalytics
) {

    /**
     * The !! makes construction fail with a NullPointerException if the layout lacks any of these
     * views.
     */
    private var clickableView: View = itemView.findViewById(R.id.clickableMaterial)!!
    private var titleView: TextView = itemView.findViewById(R.id.titleTrendAnons)!!
    private var tagView: TextView = itemView.findViewById(R.id.tagTrendAnons)!!

    fun bind(viewData: TrendsAnonsBlock) {
        val bodyPart = viewData.bodyPart as TrendsAnonsBodyPart
        titleView.text = bodyPart.title
        // Kotlin's uppercase() uses the invariant locale, so the tag is upper-cased the same way
        // on every device.
        tagView.text = bodyPart.trend.title.uppercase()
        setMaterialClickListener(bodyPart, clickableView)
    }
}
