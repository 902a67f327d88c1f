/*
 * Holds one thumbnail's data as a UiKitModel, so generic UI-kit code can render it through
 * Content.
 */
package ru.valvario.uikit.component.gallery.thumbnail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.component.base.UiKitModel

@Immutable
public data class GalleryThumbnailModel(
    val imageUrl: String,
    val isActive: Boolean = false,
    val onClick: () -> Unit
) : UiKitModel {
    /**
     * Delegates to the model overload of GalleryThumbnail and passes this model unchanged.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        GalleryThumbnail(
            model = this,
            modifier = modifier,
        )
    }
}
