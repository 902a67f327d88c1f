/*
 * Holds a list of category items as a single model.
 */
package ru.valvario.articlelist.domain.model

data class NewsCategoryModel(
    val items: List<CategoryItem>
)
