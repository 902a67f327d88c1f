/*
 * Carries a full_html body part: source type, source body, field names and HTML content, each
 * nullable.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When serialized polymorphically, the serial name full_html is the type discriminator value.
 */
@Serializable
@SerialName("full_html")
data class BodyPartFullHtmlDto(
    @SerialName("sourceType")
    val sourceType: String?,
    @SerialName("sourceBody")
    val sourceBody: String?,
    @SerialName("sourceFields")
    val sourceFields: List<String>?,
    @SerialName("content")
    val content: String?,
) : BaseBodyPartItemDto {
    companion object
}
