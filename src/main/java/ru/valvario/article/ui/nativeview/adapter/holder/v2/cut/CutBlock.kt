/*
 * Renders the cut block as an empty box that only applies the caller's modifier, so it can take up
 * space but shows no content.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.cut

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CutBlock(
    model: CutBlockModel,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier)
}
