/*
 * Represents an image slider body part as an ordered list of images.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class SliderV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val images: List<Image>
) : V3MaterialBodyPart {
    /**
     * Only the caption is nullable; both URLs and the aspect ratio are required.
     */
    data class Image(
        val imageUrl: String,
        val previewImageUrl: String,
        val aspectRatio: Float,
        val caption: String?
    )
}
