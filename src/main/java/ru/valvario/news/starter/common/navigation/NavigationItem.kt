/*
 * Describes one navigation entry: its tab, optional title, and icon resources.
 */
package ru.valvario.news.starter.common.navigation

data class NavigationItem(
    val id: Tabs,
    val titleRes: Int? = null,
    val iconRes: Int,
    val selectedIconRes: Int,
    val withTint: Boolean = true
)
