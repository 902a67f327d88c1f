/*
 * Describes the JSON response carrying one full news item, decoded by kotlinx.serialization into
 * nested data classes.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The item sits under the result key, which may be null.
 */
@Serializable
data class GetNewsResponseDto(
    val result: FullNewsItemDto?
) {
    /**
     * Only rbcmetrId is non-nullable, so a null value there fails decoding; the JSON key type
     * fills typeDto.
     */
    @Serializable
    data class FullNewsItemDto(
        val id: String?,
        val project: String?,
        val rbcmetrId: String,
        val frontUrl: String?,
        val showInBrowser: Boolean?,
        val rbcServiceRequired: String?,
        val rbcServiceNick: String?,
        @SerialName("type") val typeDto: String?,
        val title: String?,
        val statUrl: String?,
        val photo: PictureDto?,
        val rbcServiceName: String?,
        val publishDateMillis: Long?,
        val modifiedDateMillis: Long?,
        val bodyParts: List<BaseBodyPartItemDto>?
    )
}
