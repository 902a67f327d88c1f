/*
 * Describes one channel inside a Pro category, and any of its fields may be null.
 */
package ru.valvario.pro.api.model

data class ProCategoryChannel(
    val name: String?,
    val nick: String?,
    val description: String?
)
