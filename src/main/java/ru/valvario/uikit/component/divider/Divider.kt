/*
 * Draws a full-width 1dp horizontal line in the theme's primary stroke color, with optional top
 * and bottom spacing taken from a DividerPaddingSize; the model overload unpacks a DividerModel
 * into the first.
 */
package ru.valvario.uikit.component.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors

@Composable
fun Divider(
    hasTopPadding: Boolean = true,
    hasBottomPadding: Boolean = true,
    paddingSize: DividerPaddingSize,
    modifier: Modifier = Modifier,
) {
    // The vertical padding comes before the height and the background, so only the 1dp strip is
    // filled and the spacing stays transparent; with M and both flags set, the box is 8 + 1 + 8 =
    // 17dp tall and inset 20dp on each side.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = if (hasTopPadding) paddingSize.dp else 0.dp,
                bottom = if (hasBottomPadding) paddingSize.dp else 0.dp,
            )
            .padding(horizontal = 20.dp)
            .height(1.dp)
            .background(color = colors.strokeVariablePrimary)
    )
}

@Composable
fun Divider(model: DividerModel, modifier: Modifier = Modifier) {
    Divider(
        hasTopPadding = model.hasTopPadding,
        hasBottomPadding = model.hasBottomPadding,
        paddingSize = model.paddingSize,
        modifier = modifier,
    )
}
