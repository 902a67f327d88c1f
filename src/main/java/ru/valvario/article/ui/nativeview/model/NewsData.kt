/*
 * Wraps a NewsModel, and id reads through to the model's id on each access.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.domain.model.NewsModel

data class NewsData(
    val newsModel: NewsModel,
) {
    val id: String
        get() = newsModel.id
}
