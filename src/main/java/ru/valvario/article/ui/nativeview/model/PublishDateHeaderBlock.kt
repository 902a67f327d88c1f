/*
 * Same shape as the footer block, but viewType returns the PUBLISH_DATE_HEADER_BLOCK type code
 * instead.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.BodyPart

public data class PublishDateHeaderBlock(
    override val newsId: String,
    public val bodyPart: BodyPart
) : NewsViewType {

    override val viewType: Int
        get() = NewsViewTypes.PUBLISH_DATE_HEADER_BLOCK.type
}
