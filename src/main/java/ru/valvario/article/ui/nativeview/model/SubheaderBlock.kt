/*
 * Wraps one BodyPart as a subheader item, told apart from the other BodyPart blocks only by
 * SUBHEADER_BLOCK.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class SubheaderBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.SUBHEADER_BLOCK.type
}
