/*
 * Article list item holding the Authors of a news item; its view type always reads
 * NewsViewTypes.AUTHORS_ABOUT_BLOCK.
 */
package ru.valvario.news.starter.presenter.news_screen

import ru.valvario.news.starter.view.article.nativeview.NewsViewType
import ru.valvario.news.starter.view.article.nativeview.NewsViewTypes
import ru.valvario.news.starter.model.news.Authors

data class AuthorsAboutBlock(
    override val newsId: String,
    val author: Authors
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.AUTHORS_ABOUT_BLOCK.type
}
