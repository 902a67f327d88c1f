/*
 * Header entry for a news item: category name, timestamp and radio flag, with optional watch
 * count, category URL and icons.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.api.CategoryIconUrl

data class HeaderBlock constructor(
    override val newsId: String,
    val categoryName: String,
    val timestamp: Int,
    val watchCount: Int?,
    val categoryUrl: String?,
    val categoryIconUrls: List<CategoryIconUrl>?,
    val isRadio: Boolean
) : NewsViewType {
    override val viewType get() = NewsViewTypes.HEADER_BLOCK.type
}
