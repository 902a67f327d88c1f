/*
 * Defines the two fixed button diameters; the private constructor limits every size to S or L.
 */
package ru.valvario.uikit.component.gallery.circle

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class GalleryCircleButtonSize private constructor(
    val dp: Dp,
) {
    companion object {
        val S = GalleryCircleButtonSize(24.dp)
        val L = GalleryCircleButtonSize(48.dp)
    }
}
