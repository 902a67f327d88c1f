/*
 * Picture body part from the mobile API; every field is nullable, and the snake_case JSON keys map
 * to camelCase properties.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding BaseBodyPartItemDto polymorphically, the discriminator value "picture" selects
 * this class.
 */
@SerialName("picture")
@Serializable
data class PictureBpDto(
    val body: String?,
    val url: String?,
    @SerialName("url_1180xH") val url1180xH: String?,
    @SerialName("url_1770xH") val url1770xH: String?,
    val caption: String?,
    val valid: Boolean?,
    val title: String?,
    val width: Int?,
    @SerialName("aspect_ratio") val aspectRatio: Double?,
    val subtext: String?,
): BaseBodyPartItemDto
