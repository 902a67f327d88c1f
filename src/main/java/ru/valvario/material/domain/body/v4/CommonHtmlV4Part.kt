/*
 * Wraps a V4 body part's content as one non-null HTML string.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class CommonHtmlV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val htmlContent: String,
) : V4MaterialBodyPart
