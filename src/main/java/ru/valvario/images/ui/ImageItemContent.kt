package ru.valvario.images.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import ru.valvario.images.api.ImageScreenRoute.Image
import ru.valvario.uikit.component.gallery.thumbnail.GalleryThumbnail

internal class ImageItemContent(
    private val items: List<Image>,
    private val selectedIndex: MutableIntState,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        with(lazyItemScope) {
            val item = items[index]

            // Reading selectedIndex here makes each thumbnail recompose when the selection
            // changes; remember keyed by index keeps one click lambda per position across
            // recompositions.
            GalleryThumbnail(
                imageUrl = item.url,
                isSelected = selectedIndex.intValue == index,
                onClick = remember(index) {
                    {
                        selectedIndex.intValue = index
                    }
                },
            )
        }
    }
}
