/*
 * Holds one "anons" body part, which is decoded by kotlinx.serialization into nullable fields that
 * map one-to-one to their JSON keys.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name comes from Type.Anons, so this class and bodyPartsQuery use the same string.
 */
@Serializable
@SerialName(BaseBodyPartItemDto.Type.Anons)
data class BodyPartAnonsDto(
    @SerialName("sourceType")
    val sourceType: String?,
    @SerialName("sourceBody")
    val sourceBody: String?,
    @SerialName("sourceFields")
    val sourceFields: List<String>?,
    @SerialName("format")
    val format: String?,
    @SerialName("textContent")
    val textContent: String?,
    @SerialName("content")
    val content: String?,
) : BaseBodyPartItemDto
