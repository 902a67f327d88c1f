/*
 * Turns a MaterialBlock list item into a MaterialBlockModel and passes it to the base holder's
 * bind. Binding happens only when the item's body part is a MaterialBodyPart. A tap builds a
 * NewsLink from that body part and sends it to openNewsListener.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.material

import android.content.Context
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.article.bodypart.MaterialBodyPart
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.MaterialBlock

class MaterialBlockHolder(
    context: Context
) : BaseBlockViewHolder<MaterialBlockModel>(context) {

    fun bind(viewData: MaterialBlock, openNewsListener: NewsBlockAdapter.OpenNewsListener) {
        val bodyPart = viewData.bodyPart as? MaterialBodyPart ?: return
        bind(
            MaterialBlockModel(
                title = bodyPart.title,
                subtitle = bodyPart.typeName ?: "",
                onClick = {
                    openNewsListener.openNews(
                        NewsLink(
                            bodyPart.id,
                            bodyPart.project,
                            bodyPart.fronturl,
                            bodyPart.isShowInBrowser,
                            "article",
                            bodyPart.title
                        )
                    )
                }
            )
        )
    }
}
