/*
 * Holds one V3 body part's HTML content alongside its material's virtual ID.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class Heading3V3Part(
    override val materialVirtualId: MaterialVirtualId,
    val htmlContent: String,
) : V3MaterialBodyPart
