/*
 * Describes one body part of a mobile API response: a source type, body and field list, plus two
 * service strings, all nullable.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "pro_service_header" serial name is this class's type name when polymorphic serialization
 * handles it as a BaseBodyPartItemDto.
 */
@Serializable
@SerialName("pro_service_header")
data class BodyPartProServiceHeaderDto(
    @SerialName("sourceType")
    val sourceType: String?,
    @SerialName("sourceBody")
    val sourceBody: String?,
    @SerialName("sourceFields")
    val sourceFields: List<String>?,
    @SerialName("rbcServiceName")
    val rbcServiceName: String?,
    @SerialName("rbcServiceNick")
    val rbcServiceNick: String?,
) : BaseBodyPartItemDto
