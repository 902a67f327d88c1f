/*
 * Row wrapping a BodyPart for a news item. Its view type is always INFOGRAPHICS_BLOCK's type.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

data class InfographicsBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.INFOGRAPHICS_BLOCK.type
}
