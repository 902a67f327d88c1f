/*
 * Base holder for body parts that open a material when tapped. Subclasses call
 * setMaterialClickListener while binding, passing the part and the view to make clickable. It
 * copies the part's fields into ClickableMaterialData and attaches a listener: the item-click
 * listener for a GridView, a plain click listener for any other view. A tap builds a NewsLink,
 * passes it to the OpenNewsListener, then reports a NewsItemMaterialOpened analytics event.
 */
package ru.valvario.news.starter.common.components.holder

import android.view.View
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.model.NewsLink
import ru.valvario.metrics.api.model.BlockName
import ru.valvario.metrics.api.model.CtrClick
import ru.valvario.metrics.api.model.ScreenName
import ru.valvario.news.starter.model.news.bodypart.ClickableBodyPart
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter

abstract class ClickableMaterialViewHolder(
  itemView: View,
  private val openNewsListener: NewsBlockAdapter.OpenNewsListener,
  private val rbcAnalytics: RbcAnalytics
) :
  RecyclerView.ViewHolder(itemView) {
  /**
   * JvmOverloads generates Java overloads for the two defaulted string parameters.
   */
  @JvmOverloads
  protected fun setMaterialClickListener(
    clickableBodyPart: ClickableBodyPart,
    clickableView: View,
    materialType: String = "",
    categoryNick: String = ""
  ) {
    // Without a front URL any listener from an earlier bind is removed and no new one is set.
    if (clickableBodyPart.fronturl.isNullOrEmpty()) {
      // GridView is an AdapterView, which throws on setOnClickListener, so its item-click listener
      // is cleared instead.
      if (clickableView is GridView) clickableView.onItemClickListener = null else clickableView.setOnClickListener(null)
      return
    }

    // Fields are read at bind time, so the listener captures only this snapshot and not the body
    // part.
    val clickableMaterialData = ClickableMaterialData(
      clickableBodyPart.id,
      clickableBodyPart.isShowInBrowser,
      clickableBodyPart.project,
      clickableBodyPart.fronturl,
      materialType,
      categoryNick
    )
    if (clickableView is GridView) {
      // Every grid item opens the same material, since position and id are ignored.
      clickableView.setOnItemClickListener { _, _, _, _ ->
        onClickMaterial(clickableMaterialData)
      }
    } else {
      clickableView.setOnClickListener {
        onClickMaterial(clickableMaterialData)
      }
    }
  }

  private fun onClickMaterial(clickableMaterialData: ClickableMaterialData) {
    // Type is always article and the title is empty, whatever materialType says; materialType only
    // reaches analytics.
    val newsLink = NewsLink(
      id = clickableMaterialData.materialId,
      project = clickableMaterialData.project,
      frontUrl = clickableMaterialData.url,
      showInBrowser = clickableMaterialData.isShowInBrowser,
      type = "article",
      title = "",
    )
    openNewsListener.openNews(newsLink)
    // The event is sent after openNews returns, with screen NewsItem, block BodyPartMaterial, two
    // null leading fields and 1 as the last value.
    rbcAnalytics.reportEvent(
      EventAction.NewsItemMaterialOpened(
        clickableMaterialData.project,
        clickableMaterialData.categoryNick,
        clickableMaterialData.materialType,
        CtrClick(null, null, ScreenName.NewsItem, BlockName.BodyPartMaterial, 1)
      )
    )
  }

}
