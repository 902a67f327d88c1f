/*
 * Picture body part: one required image URL, an optional aspect ratio, and an optional HTML title
 * and caption.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class PictureV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val titleHtmlContent: String?,
    val captionHtmlContent: String?,
    val imageUrl: String,
    val aspectRatio: Float?
) : V3MaterialBodyPart
