/*
 * Holds one related-news entry, with its API response, index in the list and total count, as an
 * article list item typed RELATED_NEWS_BLOCK.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.data.api.model.RelatedNewsResponse

data class RelatedNewsBlock(
    override val newsId: String,
    val title: String?,
    val modifiedTimestamp: Long,
    val rbcmetrId: String?,
    val relatedNewsResponse: RelatedNewsResponse,
    val indexInList: Int,
    val totalRelatedCount: Int
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.RELATED_NEWS_BLOCK.type
}
