/*
 * Row wrapping a generic BodyPart for a news item, typed as MATERIAL_BLOCK.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

data class MaterialBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.MATERIAL_BLOCK.type
}
