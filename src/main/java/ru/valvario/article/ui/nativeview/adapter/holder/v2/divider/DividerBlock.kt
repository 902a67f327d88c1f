/*
 * Draws a full-width divider line in the stroke color, inset 20dp from each side, plus a preview
 * that uses the singleton model.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors

@Composable
fun DividerBlock(
    model: DividerBlockModel,
    modifier: Modifier = Modifier,
) {
    // Padding comes before height and background, so the block takes 10 + 1 + 10 = 21dp of height
    // while only the inner 1dp strip is colored.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .height(1.dp)
            .background(colors.strokeVariablePrimary)
    )
}

@Preview
@Composable
private fun DividerBlockPreview() {
    DividerBlock(model = DividerBlockModel)
}
