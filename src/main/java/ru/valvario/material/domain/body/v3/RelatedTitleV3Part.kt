/*
 * Body part holding only its virtual id, typed as a related title.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class RelatedTitleV3Part(
    override val materialVirtualId: MaterialVirtualId
) : V3MaterialBodyPart
