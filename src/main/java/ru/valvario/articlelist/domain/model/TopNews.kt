/*
 * Pairs a list of API items with a nullable integer lastModified value.
 */
package ru.valvario.articlelist.domain.model

import ru.valvario.articlelist.api.model.Item

data class TopNews(
    val items: List<Item>,
    val lastModified: Int?
)
