/*
 * Item that wraps a BodyPart for a news article and reports the inline table view type code.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class InlineTableBlock(
    override val newsId: String,
    val bodyPart: BodyPart,
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.INLINE_TABLE_BLOCK.type
}
