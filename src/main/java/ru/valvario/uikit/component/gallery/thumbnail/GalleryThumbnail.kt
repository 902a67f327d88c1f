/*
 * Draws a fixed 74 by 42 dp rounded gallery thumbnail with a tinted backdrop, a 2 dp border whose
 * color marks the active item, and an image that Coil loads from a URL. The model overload only
 * unpacks a GalleryThumbnailModel into the first overload, so both render identically.
 */
package ru.valvario.uikit.component.gallery.thumbnail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.SubcomposeAsyncImage

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.utils.clickableDebounced

@Composable
public fun GalleryThumbnail(
    imageUrl: String,
    isActive: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape is shared by background, border and clip, so all three follow the same 6 dp
    // corners.
    val shape = RoundedCornerShape(6.dp)

    // Clip comes after background and border, so it cuts the image and the click feedback to the
    // rounded shape.
    Box(
        modifier = modifier
            .size(74.dp, 42.dp)
            .background(colors.backgroundVariableSecondary, shape)
            .border(
                width = 2.dp,
                color = if (isActive) {
                    colors.strokeVariableQuaternary
                } else {
                    colors.strokeVariableSecondary
                },
                shape = shape,
            )
            .clip(shape)
            .clickableDebounced(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop scales the image to cover the whole box and cuts the overflow; no loading slot is
        // given, so the backdrop shows until the image arrives.
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = "cover",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
public fun GalleryThumbnail(
    model: GalleryThumbnailModel,
    modifier: Modifier = Modifier,
) {
    GalleryThumbnail(
        imageUrl = model.imageUrl,
        isActive = model.isActive,
        onClick = model.onClick,
        modifier = modifier,
    )
}
