/*
 * Body part for one photo of a photo report: a required image URL, with an optional aspect ratio
 * and optional HTML caption, title and subtext.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class PhotoreportPhotoV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val imageUrl: String,
    val aspectRatio: Float?,
    val captionHtmlText: String?,
    val titleHtmlText: String?,
    val subtextHtmlText: String?
) : V3MaterialBodyPart
