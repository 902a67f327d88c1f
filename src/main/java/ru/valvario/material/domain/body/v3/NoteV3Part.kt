/*
 * Holds a title and a block of HTML text as one V3MaterialBodyPart.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class NoteV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val title: String,
    val htmlText: String,
) : V3MaterialBodyPart
