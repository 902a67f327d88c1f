/*
 * Builds the lazy-list item lambda that draws one thumbnail per image. It marks the thumbnail
 * whose index equals selectedIndex as active, and tapping a thumbnail writes its index into that
 * shared state.
 */
package ru.valvario.images.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import ru.valvario.images.api.ImageScreenRoute.Image
import ru.valvario.uikit.component.gallery.thumbnail.GalleryThumbnail

internal fun ImageItemContent(
    items: List<Image>,
    selectedIndex: MutableIntState,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    run {
        run {
            val item = items[index]

            GalleryThumbnail(
                imageUrl = item.url,
                isActive = selectedIndex.intValue == index,
                onClick = remember(index) {
                    {
                        selectedIndex.intValue = index
                    }
                },
            )
        }
    }
}
