/*
 * Bundles an icon, a size that defaults to S, and a click handler as a UiKitModel.
 */
package ru.valvario.uikit.component.gallery.circle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import ru.valvario.uikit.component.base.UiKitModel

data class GalleryCircleButtonModel(
    val icon: ImageVector,
    val size: GalleryCircleButtonSize = GalleryCircleButtonSize.S,
    val onClick: () -> Unit,
) : UiKitModel {
    @Composable
    override fun Content(modifier: Modifier) {
        // Content draws the button by passing this model, together with the given modifier, to the
        // model overload of GalleryCircleButton.
        GalleryCircleButton(model = this, modifier = modifier)
    }
}
