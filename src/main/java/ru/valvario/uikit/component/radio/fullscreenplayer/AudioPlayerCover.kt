/*
 * Draws the player's cover as a square with rounded corners and a thin border. When a URL is
 * given, Coil loads the picture and AudioPlayerCoverPlaceholder fills the same shape while it
 * loads or if loading fails. With a null URL, it shows a logo centered on a filled background.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.imagepack.ImagePack
import ru.valvario.uikit.imagepack.image.rbcRadioLogoDark
import ru.valvario.uikit.imagepack.image.rbcRadioLogoLight
import ru.valvario.uikit.shape.roundedCornerShape

@Composable
internal fun AudioPlayerCover(
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    // Shared by the loaded image, both placeholder slots and the logo box, so every state keeps
    // the same square, clip and 1 dp border drawn on the rounded outline.
    val imageModifier =
        Modifier
            .aspectRatio(1f)
            .clip(roundedCornerShape)
            .border(
                width = 1.dp,
                color = colors.strokeVariableTertiary,
                shape = roundedCornerShape,
            )
    // Only null picks the logo branch; any non-null string, even one that cannot be loaded, goes
    // through Coil and ends in the error placeholder.
    if (imageUrl != null) {
        // The caller's modifier comes first and the shape chain after it; Crop fills the square
        // without stretching and cuts off whatever overflows.
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = modifier.then(imageModifier),
            loading = { AudioPlayerCoverPlaceholder(imageModifier) },
            error = { AudioPlayerCoverPlaceholder(imageModifier) },
            contentScale = ContentScale.Crop,
        )
    } else {
        Box(
            modifier =
                modifier
                    .then(imageModifier)
                    .background(
                        color = colors.backgroundVariableSecondary,
                        shape = roundedCornerShape,
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // The logo follows the system dark theme setting and keeps its own size, centered in
            // the square.
            Image(
                if (isSystemInDarkTheme()) ImagePack.rbcRadioLogoDark else ImagePack.rbcRadioLogoLight,
                contentDescription = null,
            )
        }
    }
}
