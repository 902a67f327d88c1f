/*
 * Ties RelatedTitleBlockModel to BaseBlockViewHolder and adds no behaviour of its own.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.relatedtitle

import android.content.Context

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder

class RelatedTitleBlockHolder(context: Context) : BaseBlockViewHolder<RelatedTitleBlockModel>(context)
