/*
 * Item model for the article heading. Its viewType is TITLE_BLOCK, and equality compares all four
 * fields, nulls included.
 */
package ru.valvario.news.starter.view.article.nativeview

/**
 * Article header row; title is required, while subtitle and anons may be null.
 */
data class TitleBlock(
    override val newsId: String,
    val title: String,
    val subtitle: String?,
    val anons: String?
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.TITLE_BLOCK.type
}
