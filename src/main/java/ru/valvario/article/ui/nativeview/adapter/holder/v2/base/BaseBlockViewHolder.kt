/*
 * Renders block models in RecyclerView items by making each item view a ComposeView and composing
 * the model under Theme on bind.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.base

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.uikit.theme.Theme

/**
 * Base ViewHolder for rendering block models with Compose
 */
abstract class BaseBlockViewHolder<T : BaseBlockModel>(
    context: Context
) : RecyclerView.ViewHolder(ComposeView(context)) {

    /**
     * The cast always succeeds because the constructor passes a ComposeView as itemView.
     */
    private val composeView: ComposeView by lazy { itemView as ComposeView }

    fun bind(model: T) {
        composeView.setContent {
            Theme {
                ContentOf(model)
            }
        }
    }
}
