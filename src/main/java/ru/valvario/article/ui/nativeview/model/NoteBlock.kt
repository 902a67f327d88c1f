/*
 * Pairs a news id with one body part and reports the NOTE_BLOCK view type code; equality compares
 * only these two fields.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class NoteBlock(
        override val newsId: String,
        val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.NOTE_BLOCK.type
}
