/*
 * Carries an hr body part, with the same three nullable source fields as full_html but no content.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("hr")
data class BodyPartHrDto(
    @SerialName("sourceType")
    val sourceType: String?,
    @SerialName("sourceBody")
    val sourceBody: String?,
    @SerialName("sourceFields")
    val sourceFields: List<String>?,
) : BaseBodyPartItemDto {
    companion object
}
