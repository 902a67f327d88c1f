/*
 * Binds a trends anons block in an article list, showing the material's title and its trend's
 * title in upper case. It extends ClickableMaterialViewHolder, which receives the open-news
 * listener and analytics object. bind wires the clickable area through setMaterialClickListener.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View
import android.widget.TextView
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.news.bodypart.TrendsAnonsBodyPart
import ru.valvario.news.starter.view.article.nativeview.TrendsAnonsBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter

class TrendsAnonsHolder(
    itemView: View,
    openNewsListener: NewsBlockAdapter.OpenNewsListener,
    rbcAnalytics: RbcAnalytics
) : ClickableMaterialViewHolder(itemView, openNewsListener, rbcAnalytics) {

    /**
     * The !! makes the holder fail with an exception at construction if the inflated layout lacks
     * any of these ids.
     */
    private val clickableView: View = itemView.findViewById(R.id.clickableMaterial)!!
    private val titleView: TextView = itemView.findViewById(R.id.titleTrendAnons)!!
    private val tagView: TextView = itemView.findViewById(R.id.tagTrendAnons)!!

    fun bind(viewData: TrendsAnonsBlock) {
        val part = viewData.bodyPart as TrendsAnonsBodyPart
        titleView.text = part.title
        // uppercase() uses the invariant locale, so the casing does not depend on the device
        // language.
        tagView.text = part.trend.title.uppercase()
        // The body part and clickable area are handed to the base class on every bind, so a
        // recycled row uses the current block.
        setMaterialClickListener(part, clickableView)
    }
}
