/*
 * Carries removed and changed feed items plus an optional timestamp.
 */
package ru.valvario.news.starter.model.main_page

data class NewsFeedUpdateModel(
    val deletedItems: List<Item>,
    val updatedItems: List<Item>,
    val timestamp: Int?
)
