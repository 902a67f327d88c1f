package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

/**
 * Wraps one BodyPart as a subtitle item, typed SUBTITLE_BLOCK, differing from the sibling blocks
 * only in view type.
 */
data class SubtitleBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.SUBTITLE_BLOCK.type
}
