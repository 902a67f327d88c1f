/*
 * Immutable subtitle body part whose text is kept as an HTML string.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class SubtitleV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val htmlContent: String,
) : V4MaterialBodyPart
