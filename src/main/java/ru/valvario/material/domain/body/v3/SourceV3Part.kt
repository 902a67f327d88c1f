/*
 * Body part that carries a single source URL alongside its virtual id.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class SourceV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val url: String
) : V3MaterialBodyPart
