/*
 * Radio-section body part describing its parent: a required parentTitle, plus an optional
 * categoryNick, parentRbcmetrId and a modification time held as a kotlin.time Instant.
 */
package ru.valvario.material.domain.body.v3

import kotlin.time.Instant
import ru.valvario.material.api.domain.MaterialVirtualId

data class RadioSectionV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val categoryNick: String?,
    val parentRbcmetrId: String?,
    val parentTitle: String,
    val parentModifiedTimestamp: Instant?
) : V3MaterialBodyPart
