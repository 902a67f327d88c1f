/*
 * Header row model for the publish date. It wraps one BodyPart with the article id, and data-class
 * equality compares both fields.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Same fields as PublishDateFooterBlock; viewType alone selects the header layout.
 */
public data class PublishDateHeaderBlock(
    override val newsId: String,
    public val bodyPart: BodyPart
) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.PUBLISH_DATE_HEADER_BLOCK.type
}
