/*
 * Models an image body part with a required URL and optional HTML title, HTML caption and aspect
 * ratio.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class PictureV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val titleHtmlContent: String?,
    val captionHtmlContent: String?,
    val imageUrl: String,
    val aspectRatio: Float?,
) : V4MaterialBodyPart
