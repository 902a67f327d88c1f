/*
 * Article list item holding the Authors of a news item; its view type always reads
 * NewsViewTypes.AUTHORS_IN_OPINION_BLOCK.
 */
package ru.valvario.news.starter.presenter.news_screen

import ru.valvario.news.starter.view.article.nativeview.NewsViewType
import ru.valvario.news.starter.view.article.nativeview.NewsViewTypes
import ru.valvario.news.starter.model.news.Authors

data class AuthorInOpinionBlock(
    override val newsId: String,
    val author: Authors
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.AUTHORS_IN_OPINION_BLOCK.type
}
