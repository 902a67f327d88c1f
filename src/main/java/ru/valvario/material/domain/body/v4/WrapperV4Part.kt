/*
 * Nests a list of version 4 body parts inside one container part.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

data class WrapperV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val bodyParts: List<V4MaterialBodyPart>
) : V4MaterialBodyPart
