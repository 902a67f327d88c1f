/*
 * Draws a round button filled with a tertiary fill colour and holding a centred, tinted icon that
 * reacts to clicks through clickableDebounced. One overload takes the icon, size and handler
 * directly, and the other unpacks a GalleryCircleButtonModel into that same call. The preview
 * shows the L size with the delete icon.
 */
package ru.valvario.uikit.component.gallery.circle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.deleteBold
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun GalleryCircleButton(
    icon: ImageVector,
    size: GalleryCircleButtonSize = GalleryCircleButtonSize.S,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier goes on this outer box and not on the circle. If it makes the box 48
    // dp wide, the circle still keeps size.dp and sits centred inside it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .size(size.dp)
                .background(colors.fillVariableTertiary, CircleShape)
                .clickableDebounced(onClick = { onClick() }),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = icon.name,
                modifier =
                    Modifier.size(
                        when (size) {
                            // The icon size is chosen apart from size.dp: S maps to 12 dp, while L
                            // and any other value get 16 dp.
                            GalleryCircleButtonSize.L -> 16.dp
                            GalleryCircleButtonSize.S -> 12.dp
                            else -> 16.dp
                        },
                    ),
                tint = colors.iconFixedAltPrimary,
            )
        }
    }
}

@Composable
fun GalleryCircleButton(
    model: GalleryCircleButtonModel,
    modifier: Modifier = Modifier,
) {
    // This passes each model field through unchanged, so both overloads draw the same button.
    GalleryCircleButton(
        icon = model.icon,
        size = model.size,
        modifier = modifier,
        onClick = model.onClick,
    )
}

@Preview
@Composable
private fun GalleryCircleButtonPreview() {
    GalleryCircleButton(
        icon = IconPack.deleteBold,
        size = GalleryCircleButtonSize.L,
    ) {}
}
