/*
 * Contract for a block that renders itself in Compose, with id defaulting to hashCode.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface BaseBlockModel {
    @Composable
    fun Content(modifier: Modifier)
    val id: Any get() = hashCode()
}
