/*
 * Carries one material's date as a kotlin.time Instant for this body part.
 */
package ru.valvario.material.domain.body.v4

import kotlin.time.Instant
import ru.valvario.material.api.domain.MaterialVirtualId

data class ProPublishDateFooterV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val date: Instant
) : V4MaterialBodyPart
