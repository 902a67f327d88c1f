/*
 * Article list item wrapping one BodyPart of a news item; its view type always reads
 * NewsViewTypes.ANONS.
 */
package ru.valvario.news.starter.presenter.news_screen

import ru.valvario.news.starter.view.article.nativeview.NewsViewType
import ru.valvario.news.starter.view.article.nativeview.NewsViewTypes
import ru.valvario.news.starter.model.news.bodypart.BodyPart

data class AnonsBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.ANONS.type
}
