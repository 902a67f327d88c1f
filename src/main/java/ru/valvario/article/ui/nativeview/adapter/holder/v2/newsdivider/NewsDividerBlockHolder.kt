/*
 * Holds divider blocks and adds nothing to the base holder for NewsDividerBlockModel.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.newsdivider

import android.content.Context

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder

class NewsDividerBlockHolder(
    context: Context,
) : BaseBlockViewHolder<NewsDividerBlockModel>(context)
