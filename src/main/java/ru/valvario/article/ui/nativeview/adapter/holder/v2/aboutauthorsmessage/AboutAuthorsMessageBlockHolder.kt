/*
 * Ties the about-authors message model to BaseBlockViewHolder, only passing the context through.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthorsmessage

import android.content.Context

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder

class AboutAuthorsMessageBlockHolder(
    context: Context,
) : BaseBlockViewHolder<AboutAuthorsMessageBlockModel>(
    context = context
)
