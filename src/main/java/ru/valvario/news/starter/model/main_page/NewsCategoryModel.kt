/*
 * Wraps the list of category items, and equality compares the items in order.
 */
package ru.valvario.news.starter.model.main_page

data class NewsCategoryModel(
    val items: List<CategoryItem>
)
