/*
 * Holds article header data under HEADER_BLOCK: the category name, an integer timestamp, and an
 * optional watch count, category URL and category icon URLs.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.main_page.CategoryIconUrl

data class HeaderBlock(
    override val newsId: String,
    val categoryName: String,
    val timestamp: Int,
    val watchCount: Int?,
    val categoryUrl: String?,
    val categoryIconUrls: List<CategoryIconUrl>?
) : NewsViewType {
    override val viewType = NewsViewTypes.HEADER_BLOCK.type
}
