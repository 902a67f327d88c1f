/*
 * Holds a slider's photos and a click callback that takes an Int, and renders itself by passing
 * the whole model to SliderBlock. The secondary constructor builds the photos from a
 * SliderV3Part's images in their original order, copying the URLs and aspect ratio unchanged.
 */
package ru.valvario.material.ui.blocks.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.SliderV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

@Suppress("ktlint:standard:parameter-list-wrapping")
data class SliderBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val photos: List<Photo>,
    val onPhotoClick: (Int) -> Unit,
) : BaseBlockModel {
    /**
     * This is computed when the model is built; an empty photo list falls back to a
     * square ratio (1f). For example, ratios 1.5 and 0.75 give 0.75.
     */
    val minAspectRatio =
        photos.minOfOrNull {
            it.aspectRatio
        } ?: 1f

    data class Photo(
        val imageUrl: String,
        val previewImageUrl: String,
        val aspectRatio: Float,
        val caption: String,
    )

    /**
     * A missing caption becomes an empty string here, so Photo.caption is never null.
     */
    constructor(
        part: SliderV3Part,
        onPhotoClick: (Int) -> Unit,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        photos =
            part.images.map {
                Photo(
                    imageUrl = it.imageUrl,
                    previewImageUrl = it.previewImageUrl,
                    aspectRatio = it.aspectRatio,
                    caption = it.caption.orEmpty(),
                )
            },
        onPhotoClick = onPhotoClick,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        // SliderBlock receives this model as a whole and reads photos, onPhotoClick and
        // minAspectRatio from it.
        SliderBlock(model = this, modifier = modifier)
    }
}
