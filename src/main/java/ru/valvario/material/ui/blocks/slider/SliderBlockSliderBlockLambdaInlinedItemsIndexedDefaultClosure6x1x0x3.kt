package ru.valvario.material.ui.blocks.slider

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import ru.valvario.uikit.component.gallery.thumbnail.GalleryThumbnail

class SliderBlockSliderBlockLambdaInlinedItemsIndexedDefaultClosure6x1x0x3(
    private val items: List<SliderBlockModel.Photo>,
    private val selectedPage: MutableIntState,
) : @Composable LazyItemScope.(
    index: Int,
) -> Unit {
    @Composable
    override fun invoke(
        lazy: LazyItemScope,
        index: Int,
    ) {
        // Renders one thumbnail per photo, and tapping it selects that photo.
        val item = items[index]
        GalleryThumbnail(
            previewImageUrl = item.previewImageUrl,
            isSelected = index == selectedPage.intValue,
            onClick = { selectedPage.intValue = index },
        )
    }
}
