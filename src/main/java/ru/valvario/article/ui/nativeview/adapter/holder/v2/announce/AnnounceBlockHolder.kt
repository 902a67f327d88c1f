/*
 * Turns an announce view-data block into an announce model and hands it to the base holder's bind.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.announce

import android.content.Context

import ru.valvario.article.bodypart.AnonsBodyPart
import ru.valvario.article.bodypart.AnonsContentFormat
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.AnonsBlock

class AnnounceBlockHolder(context: Context) : BaseBlockViewHolder<AnnounceBlockModel>(context) {


    /**
     * The body part must be an AnonsBodyPart, or the cast throws. Text format reads textContent
     * and any other format reads body. A null in the chosen field becomes an empty string.
     */
    fun bind(viewData: AnonsBlock) {
        val part = viewData.bodyPart as AnonsBodyPart
        val htmlText = if(part.format == AnonsContentFormat.TEXT.format) {
            part.textContent ?: ""
        } else {
            part.body ?: ""
        }
        bind(
            model = AnnounceBlockModel(htmlText = htmlText)
        )
    }
}
