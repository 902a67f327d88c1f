/*
 * Draws one thumbnail from items, marked selected when its index equals the shared selected page;
 * tapping it stores that index in the same state.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.slider

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import ru.valvario.uikit.component.gallery.thumbnail.GalleryThumbnail

class SliderBlockSliderBlockLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure25x24x23x3(
    private val items: List<SliderBlockModel.Photo>,
    private val selectedPage: MutableIntState,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val photo = items[index]
        val previewImageUrl = photo.previewImageUrl
        val selected = index == selectedPage.intValue
        // Remembered per index, so the handler is recreated only when the index changes; tapping
        // index 2 sets selectedPage to 2.
        val onClick: () -> Unit = remember(index) {
            { selectedPage.intValue = index }
        }
        GalleryThumbnail(previewImageUrl, selected, onClick)
    }
}
