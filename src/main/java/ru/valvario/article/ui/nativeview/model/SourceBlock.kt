/*
 * Wraps one BodyPart as a source item, and its viewType is read from NewsViewTypes on each access.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class SourceBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.SOURCE_BLOCK.type
}
