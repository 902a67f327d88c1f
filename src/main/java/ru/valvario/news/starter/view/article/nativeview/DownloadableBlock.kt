/*
 * Pairs a news id with a body part under the DOWNLOADABLE_BLOCK view type.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

data class DownloadableBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType = NewsViewTypes.DOWNLOADABLE_BLOCK.type
}
