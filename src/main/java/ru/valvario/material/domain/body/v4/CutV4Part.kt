/*
 * Describes a cut body part carrying an optional rbcServiceRequired string, which may be null.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

public data class CutV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val rbcServiceRequired: String?,
) : V4MaterialBodyPart
