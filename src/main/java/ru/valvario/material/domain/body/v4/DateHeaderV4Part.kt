/*
 * Describes a date header body part holding one kotlin.time Instant, a moment without a time zone.
 */
package ru.valvario.material.domain.body.v4

import kotlin.time.Instant
import ru.valvario.material.api.domain.MaterialVirtualId

public data class DateHeaderV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val date: Instant,
) : V4MaterialBodyPart
