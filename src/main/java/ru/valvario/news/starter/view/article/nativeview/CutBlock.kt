/*
 * Pairs a news id, a nullable rbcServiceRequired string and a cut body part under CUT_BLOCK.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.CutBodyPart

data class CutBlock(
    override val newsId: String,
    val rbcServiceRequired: String?,
    val bodyPart: CutBodyPart
) : NewsViewType {
    override val viewType = NewsViewTypes.CUT_BLOCK.type
}
