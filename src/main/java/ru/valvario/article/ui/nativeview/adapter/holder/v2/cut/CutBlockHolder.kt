/*
 * Declares the view holder for cut blocks by fixing BaseBlockViewHolder's model type to
 * CutBlockModel and passing the context on unchanged.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.cut

import android.content.Context

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder

class CutBlockHolder(
    context: Context
) : BaseBlockViewHolder<CutBlockModel>(
    context,
)
