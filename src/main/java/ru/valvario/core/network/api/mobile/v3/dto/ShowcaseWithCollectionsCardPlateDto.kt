/*
 * Carries a showcase card's plate text, read from the plate_text JSON key.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShowcaseWithCollectionsCardPlateDto(
    @SerialName("plate_text")
    val plateText: String?
)
