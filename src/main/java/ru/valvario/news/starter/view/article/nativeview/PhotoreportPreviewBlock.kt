/*
 * Row model that wraps one BodyPart of an article. As a data class, its equality and hash cover
 * newsId and bodyPart.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Photoreport preview, kept apart from PhotoreportBlock by its own PHOTOREPORT_PREVIEW_BLOCK view
 * type.
 */
data class PhotoreportPreviewBlock(
        override val newsId: String,
        val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.PHOTOREPORT_PREVIEW_BLOCK.type
}
