/*
 * Item model with the same two fields as SubheaderBlock. Equality compares newsId and bodyPart,
 * and viewType is always SUBHEADER_PRO_BLOCK.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Pro subheader row, kept apart from SubheaderBlock by view type.
 */
data class SubheaderProBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.SUBHEADER_PRO_BLOCK.type
}
