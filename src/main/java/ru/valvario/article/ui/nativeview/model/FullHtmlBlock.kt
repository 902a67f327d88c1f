/*
 * Holds a body part plus a front URL string, reported as the full-HTML type.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class FullHtmlBlock constructor(
    override val newsId: String,
    val frontUrl: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType get() = NewsViewTypes.FULL_HTML_BLOCK.type
}
