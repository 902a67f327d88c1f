/*
 * Base RecyclerView holder that makes a view open a news material when tapped. Subclasses call
 * setMaterialClickListener with a body part and a view. It copies the body part's fields into a
 * ClickableMaterialData and installs a listener that turns that data into a NewsLink for the
 * injected OpenNewsListener. A GridView gets an item-click listener instead of a plain click
 * listener. A body part with no front URL clears whichever listener the view had.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.view.View
import android.widget.AdapterView
import android.widget.GridView

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.article.bodypart.ClickableBodyPart
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter

abstract class ClickableMaterialViewHolder(
    itemView: View,
    private val openNewsListener: NewsBlockAdapter.OpenNewsListener,
    private val rbcAnalytics: RbcAnalytics,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Builds the link from the captured data. Only id, project, URL and the browser flag reach the
     * link, and the type is always the string "article".
     */
    private fun onClickMaterial(data: ClickableMaterialData) {
        openNewsListener.openNews(
            NewsLink(
                id = data.materialId,
                project = data.project,
                frontUrl = data.url,
                showInBrowser = data.isShowInBrowser,
                type = "article",
            )
        )
    }

    /**
     * When fronturl is null or empty, any listener set earlier is removed and no new one is set.
     */
    protected fun setMaterialClickListener(
        clickableBodyPart: ClickableBodyPart,
        clickableView: View,
        materialType: String = "",
        categoryNick: String = "",
    ) {
        if (clickableBodyPart.fronturl.isNullOrEmpty()) {
            // AdapterView subclasses such as GridView throw on setOnClickListener, so both
            // clearing and setting go through onItemClickListener for them.
            if (clickableView is GridView) {
                clickableView.onItemClickListener = null
            } else {
                clickableView.setOnClickListener(null)
            }
        }
        // Runs only when fronturl is non-empty, so the url passed on is never empty. Each call
        // replaces the listener installed by the previous bind.
        clickableBodyPart.takeIf { !it.fronturl.isNullOrEmpty() }?.let {
            val data = ClickableMaterialData(
                materialId = clickableBodyPart.id,
                rbcmetrId = clickableBodyPart.rbcmetrId,
                title = clickableBodyPart.title,
                isShowInBrowser = clickableBodyPart.isShowInBrowser,
                project = clickableBodyPart.project,
                url = clickableBodyPart.fronturl,
                materialType = materialType,
                categoryNick = categoryNick,
            )

            if(clickableView is GridView) {
                clickableView.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
                    onClickMaterial(data)
                }
            } else {
                clickableView.setOnClickListener { onClickMaterial(data) }
            }
        }
    }

    protected fun setMaterialClickListener(clickableBodyPart: ClickableBodyPart, clickableView: View) {
        setMaterialClickListener(clickableBodyPart, clickableView, "", "")
    }

    protected fun setMaterialClickListener(
        clickableBodyPart: ClickableBodyPart,
        clickableView: View,
        materialType: String
    ) {
        setMaterialClickListener(clickableBodyPart, clickableView, materialType, "")
    }
}
