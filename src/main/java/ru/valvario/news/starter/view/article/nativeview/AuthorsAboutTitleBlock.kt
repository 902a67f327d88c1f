/*
 * List item for the authors-about heading; viewType maps it to AUTHORS_ABOUT_TITLE_BLOCK.
 */
package ru.valvario.news.starter.view.article.nativeview

/**
 * Heading item above the authors-about entries; it holds only the news id.
 */
data class AuthorsAboutTitleBlock(override val newsId: String) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.AUTHORS_ABOUT_TITLE_BLOCK.type
}
