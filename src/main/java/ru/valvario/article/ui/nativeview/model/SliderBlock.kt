/*
 * Wraps one BodyPart as a slider item of the article list, typed SLIDER_BLOCK.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

data class SliderBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.SLIDER_BLOCK.type
}
