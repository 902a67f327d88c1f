/*
 * Header item model for a pro service; viewType always resolves to PRO_SERVICE_HEADER_BLOCK,
 * looked up in NewsViewTypes on each access.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Equality covers both newsId and bodyPart, so two headers in one article differ only by bodyPart.
 */
public data class ProServiceHeaderBlock(
    override val newsId: String,
    public val bodyPart: BodyPart
) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.PRO_SERVICE_HEADER_BLOCK.type
}
