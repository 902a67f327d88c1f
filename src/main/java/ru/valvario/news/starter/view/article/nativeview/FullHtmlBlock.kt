/*
 * Pairs a news id, a front URL and a body part under FULL_HTML_BLOCK, which a getter returns.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

data class FullHtmlBlock(
    override val newsId: String,
    val frontUrl: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType get() = NewsViewTypes.FULL_HTML_BLOCK.type
}
