/*
 * Item that wraps a BodyPart for a news article and reports the material block view type code.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class MaterialBlock(
    override val newsId: String,
    val bodyPart: BodyPart,
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.MATERIAL_BLOCK.type
}
