/*
 * Generic composable entry point that renders any block model by delegating to its Content.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun <T : BaseBlockModel> ContentOf(model: T, modifier: Modifier = Modifier) {
    model.Content(modifier)
}
