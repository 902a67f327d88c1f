package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

/**
 * Represents an image part in the V3 material body structure.
 *
 * @property materialVirtualId The virtual ID of the material.
 * @property imageUrl The URL of the image.
 * @property aspectRatio The aspect ratio of the image, nullable.
 * @property captionHtmlText The caption of the image as HTML text.
 * @property titleHtmlText The title of the image as HTML text.
 */
data class ImageV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val imageUrl: String,
    val aspectRatio: Float?,
    val captionHtmlText: String,
    val titleHtmlText: String
) : V3MaterialBodyPart
