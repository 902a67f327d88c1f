/*
 * Body part for a subheader whose content is kept as an HTML string.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class SubheaderV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val htmlContent: String
) : V3MaterialBodyPart
