package ru.valvario.core.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.R

@Composable
fun RbcDividerItemDecorationComposable() {
    // Padding comes before background, so the colour is drawn only inside the inset and the line
    // stops short of both edges.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 1.dp)
            .padding(
                start = dimensionResource(R.dimen.base_space_new),
                end = dimensionResource(R.dimen.base_space_new),
            )
            .background(color = colorResource(R.color.divider_color))
    )
}

/**
 * The three previews render the same divider with light, night and device-specific settings.
 */
@Preview(
    showBackground = true,
    name = "Light"
)
@Preview(
    showBackground = true,
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    showBackground = true,
    name = "1370 Nexus",
    device = Devices.PIXEL_XL
)
@Composable
private fun RbcDividerItemDecorationFavoritesComposablePreview() {
    RbcDividerItemDecorationComposable()
}
