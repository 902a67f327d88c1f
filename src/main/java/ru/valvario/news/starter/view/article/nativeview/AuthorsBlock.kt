/*
 * Row model for an article's authors and involved authors; its viewType is always AUTHORS_BLOCK,
 * read from NewsViewTypes on each access.
 */
package ru.valvario.news.starter.view.article.nativeview

/**
 * Both author lists may be null; null and empty lists make unequal items.
 */
data class AuthorsBlock(
    override val newsId: String,
    val authors: List<String>? = null,
    val authorsInvolved: List<String>? = null
): NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.AUTHORS_BLOCK.type
}
