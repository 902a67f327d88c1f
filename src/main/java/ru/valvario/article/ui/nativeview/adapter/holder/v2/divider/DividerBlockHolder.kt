/*
 * Binds DividerBlockModel through the base holder without adding any logic of its own.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.divider

import android.content.Context
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder

class DividerBlockHolder(context: Context) : BaseBlockViewHolder<DividerBlockModel>(context)
