/*
 * Holds one material's body part whose only content is an HTML string.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class ProInvestNoteV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val htmlContent: String
) : V4MaterialBodyPart
