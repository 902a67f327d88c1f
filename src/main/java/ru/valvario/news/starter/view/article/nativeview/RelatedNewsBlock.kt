/*
 * Item model for one related news link: a nullable title and rbcmetrId, an Int modified timestamp
 * and the full RelatedNewsResponse. Its viewType is always RELATED_NEWS_BLOCK.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.main_page.RelatedNewsResponse

/**
 * One related-news entry; indexInList and totalRelatedCount give its position among the related
 * items shown.
 */
data class RelatedNewsBlock(
    override val newsId: String,
    val title: String?,
    val modifiedTimestamp: Int,
    val rbcmetrId: String?,
    val relatedNewsResponse: RelatedNewsResponse,
    val indexInList: Int,
    val totalRelatedCount: Int
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.RELATED_NEWS_BLOCK.type
}
