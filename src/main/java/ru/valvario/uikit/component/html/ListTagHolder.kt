/*
 * Records one open list's kind and how many li items it has seen.
 */
package ru.valvario.uikit.component.html

data class ListTagHolder(
    val isOrdered: Boolean,
    val itemCount: Int = 0
)
