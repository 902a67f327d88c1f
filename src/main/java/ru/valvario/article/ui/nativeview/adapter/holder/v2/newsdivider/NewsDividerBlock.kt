/*
 * Draws a full-width 8dp bar in the secondary fill color, with 10dp of empty space above and below
 * it, to separate news items. The model argument carries no data.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.newsdivider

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
fun NewsDividerBlock(
    model: NewsDividerBlockModel,
    modifier: Modifier = Modifier,
) {
    // Padding comes before height, so the 8dp height and the background apply only to the inner
    // area. The block is 28dp tall (10 + 8 + 10), and the colour shows only in the middle 8dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp)
            .height(8.dp)
            .background(colors.fillVariableSecondary),
    )
}

@Preview
@Composable
private fun NewsDividerBlockPreview() {
    // The preview passes the single model instance, because the divider has no data to vary.
    NewsDividerBlock(
        model = NewsDividerBlockModel,
    )
}
