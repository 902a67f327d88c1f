/*
 * Holds an opinion author, with title, subtitle, type and photo all nullable, as a
 * kotlinx.serialization data class.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OpinionAuthorsDto(
    val title: String?,
    val subtitle: String?,
    val type: String?,
    val photo: PhotoDto?,
) {
    /**
     * Photo part; the serialized key "aspect_ratio" maps to aspectRatio, and the other keys use
     * the property names.
     */
    @Serializable
    data class PhotoDto(
        val url: String?,
        val width: Int?,
        @SerialName("aspect_ratio") val aspectRatio: Double?,
    )
}
