/*
 * List item that ties a body part to a news id and reports the NOTE_BLOCK view type.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

data class NoteBlock(override val newsId: String, val bodyPart: BodyPart) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.NOTE_BLOCK.type

}
