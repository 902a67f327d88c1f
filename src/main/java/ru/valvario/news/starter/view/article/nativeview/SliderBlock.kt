/*
 * Item model for a slider. Its viewType is SLIDER_BLOCK, and data-class equality compares newsId
 * and bodyPart.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Slider row; all content comes from the wrapped body part.
 */
data class SliderBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.SLIDER_BLOCK.type
}
