/*
 * Holds one pro category's optional labels and the mutable list of its channels.
 */
package ru.valvario.news.starter.model.pro

data class ProCategoryModel(
    val category: String?,
    val categoryNick: String?,
    val description: String?,
    val channels: ArrayList<ProCategoryChannel>
)
