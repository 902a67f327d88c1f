/*
 * Binds a trend-announcement block: it shows the block's title and its trend's title in capitals.
 * It then hands the body part and the clickable area to the base holder's click setup.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.view.View
import android.widget.TextView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.R
import ru.valvario.article.bodypart.TrendsAnonsBodyPart
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.TrendsAnonsBlock

internal class TrendsAnonsHolder(
    itemView: View,
    openNewsListener: NewsBlockAdapter.OpenNewsListener,
    rbcAnalytics: RbcAnalytics,
) : ClickableMaterialViewHolder(itemView, openNewsListener, rbcAnalytics) {

    private var clickableView: View = itemView.findViewById(R.id.clickableMaterial)!!
    private var titleView: TextView = itemView.findViewById(R.id.titleTrendAnons)!!
    private var tagView: TextView = itemView.findViewById(R.id.tagTrendAnons)!!

    fun bind(viewData: TrendsAnonsBlock) {
        // The cast throws if the block carries a different body part type, so this holder must
        // only receive trend-announcement blocks.
        val trendsAnonsBodyPart = viewData.bodyPart as TrendsAnonsBodyPart
        titleView.text = trendsAnonsBodyPart.title
        // Kotlin's uppercase() uses the invariant locale, not the device locale.
        tagView.text = trendsAnonsBodyPart.trend.title.uppercase()
        setMaterialClickListener(trendsAnonsBodyPart, clickableView)
    }
}
