/*
 * Wraps one generic BodyPart of a news item under the COMMON_HTML_BLOCK view type.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class CommonHtmlBlock(
  override val newsId: String,
  val bodyPart: BodyPart
): NewsViewType {
  override val viewType: Int
    get() = NewsViewTypes.COMMON_HTML_BLOCK.type
}
