/*
 * Wraps a mutable list of pro categories, each carrying its own channels.
 */
package ru.valvario.news.starter.model.pro

data class ProCategoriesModel(
    val categories: ArrayList<ProCategoryModel>
)
