/*
 * Article list item carrying only a news id; its view type always reads
 * NewsViewTypes.AUTHORS_ABOUT_OPINION_MASSAGE_BLOCK.
 */
package ru.valvario.news.starter.presenter.news_screen

import ru.valvario.news.starter.view.article.nativeview.NewsViewType
import ru.valvario.news.starter.view.article.nativeview.NewsViewTypes

data class AuthorsAboutOpinionMassageBlock(
    override val newsId: String
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.AUTHORS_ABOUT_OPINION_MASSAGE_BLOCK.type
}
