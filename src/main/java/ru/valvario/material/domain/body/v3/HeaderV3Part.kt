package ru.valvario.material.domain.body.v3

import kotlin.time.Instant
import ru.valvario.material.api.domain.MaterialVirtualId

/**
 * Represents the "header" type part in the V3 material body structure.
 *
 * @property materialVirtualId The virtual ID of the material.
 * @property category The category of the material.
 * @property date The publication date.
 * @property lightIconImageUrl URL for the light theme icon.
 * @property darkIconImageUrl URL for the dark theme icon.
 * @property isRadio True if the material is marked as radio.
 */
data class HeaderV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val category: String,
    val date: Instant,
    val lightIconImageUrl: String?,
    val darkIconImageUrl: String?,
    val isRadio: Boolean
) : V3MaterialBodyPart
