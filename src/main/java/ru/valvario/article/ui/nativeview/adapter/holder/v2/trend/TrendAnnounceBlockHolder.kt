/*
 * Fills a trend announcement block from a TrendsAnonsBlock: its title and its trend's title become
 * the model's title and subtitle, and a click opens the announced news through the given listener.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.trend

import android.content.Context

import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.article.bodypart.TrendsAnonsBodyPart
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.TrendsAnonsBlock

class TrendAnnounceBlockHolder(context: Context) :
    BaseBlockViewHolder<TrendAnnounceBlockModel>(context) {

    fun bind(
        viewData: TrendsAnonsBlock,
        openNewsListener: NewsBlockAdapter.OpenNewsListener
    ) {
        // Expects the block to carry a TrendsAnonsBodyPart; any other body part makes this cast
        // throw ClassCastException.
        val bodyPart = viewData.bodyPart as TrendsAnonsBodyPart
        bind(
            TrendAnnounceBlockModel(
                title = bodyPart.title,
                subtitle = bodyPart.trend.title,
                onClick = {
                    with(bodyPart) {
                        // The link is built anew on each click from the body part's fields, always
                        // with type "article"; inside with, title means bodyPart.title.
                        openNewsListener.openNews(
                            NewsLink(
                                id = id,
                                project = project,
                                frontUrl = fronturl,
                                showInBrowser = isShowInBrowser,
                                type = "article",
                                title = title
                            )
                        )
                    }
                }
            )
        )
    }
}
