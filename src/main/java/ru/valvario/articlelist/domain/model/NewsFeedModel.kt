/*
 * Holds one page of news-feed items with an optional timestamp.
 */
package ru.valvario.articlelist.domain.model

import ru.valvario.articlelist.api.model.Item

data class NewsFeedModel(
    val items: List<Item>,
    val timestamp: Int? = null,
)
