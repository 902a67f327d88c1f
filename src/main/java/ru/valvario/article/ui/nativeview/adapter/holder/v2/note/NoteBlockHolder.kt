/*
 * Turns a NoteBlock view item into a NoteBlockModel and hands it to the base holder's bind.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.note

import android.content.Context

import ru.valvario.article.bodypart.NoteBodyPart
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.NoteBlock

class NoteBlockHolder(
    context: Context,
) : BaseBlockViewHolder<NoteBlockModel>(context) {

    fun bind(viewData: NoteBlock) {
        // This is a safe cast. A body part that is not a NoteBodyPart gives null, so the model
        // gets an empty title and empty text and the block shows only its padding.
        val note = viewData.bodyPart as? NoteBodyPart
        val noteBlockModel = NoteBlockModel(
            title = note?.title.orEmpty(),
            htmlText = note?.body.orEmpty(),
        )
        bind(noteBlockModel)
    }
}
