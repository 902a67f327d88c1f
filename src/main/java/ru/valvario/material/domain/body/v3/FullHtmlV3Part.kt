package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

/**
 * Represents a fullhtml part in the V3 material body structure.
 * This part contains raw HTML content.
 *
 * @property materialVirtualId The virtual ID of the material.
 * @property htmlContent The raw HTML content to be displayed or processed.
 */
data class FullHtmlV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val htmlContent: String
) : V3MaterialBodyPart
