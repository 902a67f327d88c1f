/*
 * Describes one channel inside a pro category by name, nick and description.
 */
package ru.valvario.news.starter.model.pro

data class ProCategoryChannel(
    val name: String?,
    val nick: String?,
    val description: String?
)
