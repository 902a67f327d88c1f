/*
 * Item that holds an invest disclaimer body part for a news article and reports the
 * INVEST_DISCLAIMER view type code.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.bodypart.InvestDisclaimerBodyPart

data class InvestDisclaimerBlock(
    override val newsId: String,
    val bodyPart: InvestDisclaimerBodyPart,
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.INVEST_DISCLAIMER.type
}
