/*
 * Binds BaseBlockViewHolder to RadioSectionBlockModel, adding nothing beyond passing the context
 * up.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.radiosection

import android.content.Context

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder

class RadioSectionBlockHolder(
    context: Context
) : BaseBlockViewHolder<RadioSectionBlockModel>(context)
