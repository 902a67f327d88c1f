/*
 * Holds one V3 material body part with separate tablet and phone image URLs and an optional HTML
 * caption.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class InfographicsPictureV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val tabletImageUrl: String,
    val phoneImageUrl: String,
    val captionHtmlContent: String?,
) : V3MaterialBodyPart
