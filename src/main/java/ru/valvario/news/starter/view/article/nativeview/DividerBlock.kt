/*
 * Pairs a news id with a divider body part under the DIVIDER view type.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.DividerBodyPart

data class DividerBlock(
    override val newsId: String,
    val bodyPart: DividerBodyPart
) : NewsViewType {
    override val viewType = NewsViewTypes.DIVIDER.type
}
