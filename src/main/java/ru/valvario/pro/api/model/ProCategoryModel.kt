/*
 * Describes one Pro category with a nullable name, nick and description, plus a non-null list of
 * its channels.
 */
package ru.valvario.pro.api.model

data class ProCategoryModel(
    val category: String?,
    val categoryNick: String?,
    val description: String?,
    val channels: List<ProCategoryChannel>
)
