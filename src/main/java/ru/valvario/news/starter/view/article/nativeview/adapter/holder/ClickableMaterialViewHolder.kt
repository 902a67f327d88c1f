/*
 * Base view holder that turns a clickable body part into a NewsLink and passes it to the adapter's
 * open-news listener when the bound view is tapped. Subclasses call setMaterialClickListener while
 * binding; it copies the part's values into ClickableMaterialData, so a later tap uses what was
 * current at bind time.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View
import android.widget.AdapterView
import android.widget.GridView

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.news.starter.model.news.bodypart.ClickableBodyPart
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter

abstract class ClickableMaterialViewHolder(
    itemView: View,
    private val openNewsListener: NewsBlockAdapter.OpenNewsListener,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(itemView) {
    private fun onClickMaterial(data: ClickableMaterialData) {
        // The link is built from the captured materialId, project, url and isShowInBrowser plus
        // two fixed literal arguments.
        val newsLink = NewsLink(data.materialId, data.project, data.url, data.isShowInBrowser,"article","")
        openNewsListener.openNews(newsLink)
    }

    @JvmOverloads
    protected fun setMaterialClickListener(
        clickableBodyPart: ClickableBodyPart,
        clickableView: View,
        materialType: String = "",
        categoryNick: String = ""
    ) {
        // Parts without a front URL get no listener, and any listener from an earlier bind is
        // removed.
        if (clickableBodyPart.fronturl?.isNotEmpty() == true) {
            val data = ClickableMaterialData(
                materialId = clickableBodyPart.id,
                rbcmetrId = clickableBodyPart.rbcmetrId,
                title = clickableBodyPart.title,
                isShowInBrowser = clickableBodyPart.isShowInBrowser,
                project = clickableBodyPart.project,
                url = clickableBodyPart.fronturl,
                materialType = materialType,
                categoryNick = categoryNick
            )
            // AdapterView throws if setOnClickListener is called on it, so a GridView gets an item
            // click listener instead, and every cell opens the same material whatever its
            // position.
            if (clickableView is GridView) {
                clickableView.onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, _, _ -> onClickMaterial(data) }
            } else {
                clickableView.setOnClickListener { onClickMaterial(data) }
            }
        } else if (clickableView is GridView) {
            clickableView.onItemClickListener = null
        } else {
            clickableView.setOnClickListener(null)
        }
    }
}
