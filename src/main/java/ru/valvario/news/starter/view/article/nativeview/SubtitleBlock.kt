/*
 * Item model whose viewType is always SUBTITLE_BLOCK. As a data class, instances with equal newsId
 * and bodyPart are equal.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Subtitle row built from one body part of the article.
 */
data class SubtitleBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.SUBTITLE_BLOCK.type
}
