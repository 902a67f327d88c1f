/*
 * Pairs required HTML content with a nullable image URL for one material.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class CommonHtmlV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val imageUrl: String?,
    val htmlContent: String,
) : V3MaterialBodyPart
