/*
 * Wraps an OnlineDateBlock's body into an OnlineDataBlockModel for the base holder's bind.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.onlinedate

import android.content.Context
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.OnlineDateBlock

internal class OnlineDateBlockHolder(context: Context) :
    BaseBlockViewHolder<OnlineDataBlockModel>(context) {
    fun bind(viewData: OnlineDateBlock) {
        // A null body becomes an empty string, so the block still binds and shows only the
        // divider.
        bind(OnlineDataBlockModel(viewData.bodyPart.body ?: ""))
    }
}
