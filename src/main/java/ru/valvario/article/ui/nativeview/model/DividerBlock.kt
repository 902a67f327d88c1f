/*
 * Pairs a news id with a divider body part under the divider view type.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.bodypart.DividerBodyPart

data class DividerBlock constructor(
    override val newsId: String,
    val bodyPart: DividerBodyPart
) : NewsViewType {
    override val viewType get() = NewsViewTypes.DIVIDER.type
}
