/*
 * Footer row model for the publish date. It holds the article id and one BodyPart, and its
 * viewType always returns PUBLISH_DATE_FOOTER_BLOCK.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Shares its shape with PublishDateHeaderBlock; only the viewType tells the two apart.
 */
public data class PublishDateFooterBlock(
    override val newsId: String,
    public val bodyPart: BodyPart
) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.PUBLISH_DATE_FOOTER_BLOCK.type
}
