/*
 * Row wrapping a BodyPart for a news item, reported as the INLINE_TABLE_BLOCK view type.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

data class InlineTableBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.INLINE_TABLE_BLOCK.type
}
