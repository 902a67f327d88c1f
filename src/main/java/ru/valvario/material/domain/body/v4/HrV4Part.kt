/*
 * Describes a body part that carries no data beyond its materialVirtualId.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

public data class HrV4Part(
    override val materialVirtualId: MaterialVirtualId,
) : V4MaterialBodyPart
