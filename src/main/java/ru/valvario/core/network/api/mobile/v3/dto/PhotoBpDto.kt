/*
 * Holds one photo record decoded from JSON by kotlinx.serialization, with underscored keys mapped
 * to camelCase properties.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings each key must appear, though its value
 * may be null.
 */
@Serializable
data class PhotoBpDto(
    val url: String?,
    val type: String?,
    @SerialName("url_1180xH") val url1180xH: String?,
    @SerialName("url_1770xH") val url1770xH: String?,
    val caption: String?,
    val valid: Boolean?,
    val title: String?,
    val width: Int?,
    @SerialName("aspect_ratio") val aspectRatio: Double?,
    val subtext: String?
)
