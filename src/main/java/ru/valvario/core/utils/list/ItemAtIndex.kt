/*
 * Pairs a list element with its position, as returned by findItemWithIndex.
 */
package ru.valvario.core.utils.list

import androidx.compose.runtime.Stable

@Stable
data class ItemAtIndex<out T>(
    val item: T,
    val index: Int,
)
