/*
 * Turns a SubheaderBlock into a SubHeaderBlockModel and hands it to the base holder's bind.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.subheader

import android.content.Context
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.SubheaderBlock

class SubHeaderBlockHolder(
    context: Context,
) : BaseBlockViewHolder<SubHeaderBlockModel>(context) {

    /**
     * A null body becomes an empty string, so htmlText is never null.
     */
    fun bind(block: SubheaderBlock) = bind(
        SubHeaderBlockModel(
            htmlText = block.bodyPart.body.orEmpty()
        )
    )
}
