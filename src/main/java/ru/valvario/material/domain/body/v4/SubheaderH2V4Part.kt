/*
 * Immutable level-two subheader body part whose text is kept as HTML.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class SubheaderH2V4Part(
    override val materialVirtualId: MaterialVirtualId,
    val htmlContent: String,
) : V4MaterialBodyPart
