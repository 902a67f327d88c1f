/*
 * Pairs a news id with a body part under the COMPANY_BLOCK view type.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

data class CompanyBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType = NewsViewTypes.COMPANY_BLOCK.type
}
