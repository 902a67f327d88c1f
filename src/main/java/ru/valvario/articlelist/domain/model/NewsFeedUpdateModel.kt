/*
 * Holds a feed delta: removed item ids, changed items and an optional timestamp.
 */
package ru.valvario.articlelist.domain.model

import ru.valvario.articlelist.api.model.Item

data class NewsFeedUpdateModel(
    val deletedItemIds: List<String>,
    val updatedItems: List<Item>,
    val timestamp: Int?
)
