/*
 * Pairs a news id and body part with the company-block view type.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class CompanyBlock constructor(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType get() = NewsViewTypes.COMPANY_BLOCK.type
}
