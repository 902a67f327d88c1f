/*
 * Item model for a pro title. Its viewType is always PRO_TITLE_BLOCK, and equality covers newsId
 * and body.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * The field is named body, not bodyPart as in the sibling blocks.
 */
public data class ProTitleBlock(
    override val newsId: String,
    public val body: BodyPart
) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.PRO_TITLE_BLOCK.type
}
