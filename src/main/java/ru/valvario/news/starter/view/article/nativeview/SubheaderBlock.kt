/*
 * Item model for a subheader. It wraps one BodyPart with the article id and always reports
 * SUBHEADER_BLOCK as its view type.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Subheader row; its view type differs from the pro variant.
 */
data class SubheaderBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.SUBHEADER_BLOCK.type
}
