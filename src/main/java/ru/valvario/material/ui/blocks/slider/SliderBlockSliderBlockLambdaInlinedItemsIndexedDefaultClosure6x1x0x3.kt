/*
 * Draws one photo's preview as a gallery thumbnail, active when its index matches the shared
 * selected page; clicking writes that index back, recomposing thumbnails that read it.
 */
package ru.valvario.material.ui.blocks.slider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import ru.valvario.uikit.component.gallery.thumbnail.GalleryThumbnail

@Composable
internal fun SliderThumbnail(
    items: List<SliderBlockModel.Photo>,
    selectedPage: MutableIntState,
    index: Int,
) {
    val item = items[index]
    GalleryThumbnail(
        imageUrl = item.previewImageUrl,
        isActive = index == selectedPage.intValue,
        onClick = { selectedPage.intValue = index },
    )
}
