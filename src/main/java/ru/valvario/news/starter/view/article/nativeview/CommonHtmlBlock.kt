/*
 * Pairs an article id with a generic BodyPart and always reports the COMMON_HTML_BLOCK view type.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Fallback item for a body part rendered as plain HTML.
 */
data class CommonHtmlBlock(
  override val newsId: String,
  val bodyPart: BodyPart
): NewsViewType {
  override val viewType: Int
    get() = NewsViewTypes.COMMON_HTML_BLOCK.type
}
