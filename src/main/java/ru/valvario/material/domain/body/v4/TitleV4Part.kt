/*
 * Holds one title block of a version 4 material body, with its HTML.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class TitleV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val htmlContent: String
) : V4MaterialBodyPart
