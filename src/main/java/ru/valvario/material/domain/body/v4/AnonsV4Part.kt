/*
 * Carries one V4 body part whose content is a single non-null HTML string.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class AnonsV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val htmlContent: String,
) : V4MaterialBodyPart
