/*
 * Row wrapping an InvestDisclaimerBodyPart for a news item. Its view type constant is
 * INVEST_DISCLAIMER, with no _BLOCK suffix.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.InvestDisclaimerBodyPart

data class InvestDisclaimerBlock(
    override val newsId: String,
    val bodyPart: InvestDisclaimerBodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.INVEST_DISCLAIMER.type
}
