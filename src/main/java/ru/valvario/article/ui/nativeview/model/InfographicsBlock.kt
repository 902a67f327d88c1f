/*
 * Item that wraps a BodyPart for a news article and reports the infographics view type code.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class InfographicsBlock(
    override val newsId: String,
    val bodyPart: BodyPart,
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.INFOGRAPHICS_BLOCK.type
}
