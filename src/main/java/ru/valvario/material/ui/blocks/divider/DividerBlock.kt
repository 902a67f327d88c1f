/*
 * Draws a divider block as a thin full-width line in the primary stroke color, inset from the
 * screen edges. It also declares a light and a dark preview.
 */
package ru.valvario.material.ui.blocks.divider

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors

@Composable
fun DividerBlock(
    model: DividerBlockModel,
    modifier: Modifier = Modifier
) {
    // Order matters here. fillMaxWidth comes first, so the padding is taken out of the full width.
    // The 1dp height and the background apply only inside the padding. This leaves 10dp of empty
    // space above and below the line and a 20dp gap at each side.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp, horizontal = 20.dp)
            .height(1.dp)
            .background(colors.strokeVariablePrimary)
    )
}

@Composable
@Preview(
    showBackground = true,
    showSystemUi = true,
    backgroundColor = 0xFFFFFFFF,
    locale = "ru"
)
@Preview(
    backgroundColor = 0xFF000000,
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    locale = "ru"
)
private fun DividerBlockPreview() {
    DividerBlock(
        model = DividerBlockModel(
            materialVirtualId = MaterialVirtualId("", "")
        )
    )
}
