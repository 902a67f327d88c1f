/*
 * Pairs a news model with optional mutable statistics, taking its id from the model.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.presentation.NewsModel
import ru.valvario.news.starter.model.news.presentation.Stat

data class NewsData(val newsModel: NewsModel, var statistics: Stat? = null) {

    val id: String
        get() = newsModel.id
}
