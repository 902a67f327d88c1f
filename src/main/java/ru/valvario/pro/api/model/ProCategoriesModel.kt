/*
 * Wraps the list of Pro categories that ProCategoriesRepository saves and returns.
 */
package ru.valvario.pro.api.model

data class ProCategoriesModel(
    val categories: List<ProCategoryModel>
)
