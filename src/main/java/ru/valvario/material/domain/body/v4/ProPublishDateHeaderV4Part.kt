/*
 * Carries one material's date as a kotlin.time Instant, with the same fields as the footer part.
 */
package ru.valvario.material.domain.body.v4

import kotlin.time.Instant
import ru.valvario.material.api.domain.MaterialVirtualId

data class ProPublishDateHeaderV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val date: Instant
) : V4MaterialBodyPart
