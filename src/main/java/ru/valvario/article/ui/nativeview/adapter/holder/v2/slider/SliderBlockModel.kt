/*
 * Models a slider block as a list of photos plus a callback that receives a photo's index, and
 * draws itself by handing the whole model to SliderBlock.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class SliderBlockModel(
    val photos: List<Photo>,
    val onPhotoClick: (index: Int) -> Unit,
) : BaseBlockModel {
    /**
     * Falls back to a square ratio when the slider has no photos.
     */
    val minAspectRatio: Float = photos.minOfOrNull { it.aspectRatio } ?: 1f

    /**
     * One slide; for ratios 1.5 and 0.75, minAspectRatio becomes 0.75.
     */
    data class Photo(
        val imageUrl: String,
        val previewImageUrl: String,
        val aspectRatio: Float,
        val caption: String
    )

    @Composable
    override fun Content(modifier: Modifier) {
        SliderBlock(this, modifier)
    }
}
