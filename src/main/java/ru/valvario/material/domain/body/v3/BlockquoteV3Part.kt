/*
 * Wraps a single required HTML content string tied to its material id.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class BlockquoteV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val htmlContent: String,
) : V3MaterialBodyPart
