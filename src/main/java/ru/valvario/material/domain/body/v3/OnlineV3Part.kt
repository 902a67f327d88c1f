/*
 * Gives a material body part a required, non-null publish instant, tied by virtual id.
 */
package ru.valvario.material.domain.body.v3

import kotlin.time.Instant
import ru.valvario.material.api.domain.MaterialVirtualId

data class OnlineV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val publishDate: Instant,
) : V3MaterialBodyPart
