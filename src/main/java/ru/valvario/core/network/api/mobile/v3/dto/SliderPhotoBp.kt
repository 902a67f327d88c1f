/*
 * Holds one slider photo entry decoded from JSON with kotlinx.serialization, mapping snake_case
 * keys such as url_1180xH to camelCase properties through SerialName.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so an explicit JSON null decodes to null instead of failing.
 */
@Serializable
data class SliderPhotoBp(
    val url: String?,
    val type: String?,
    @SerialName("url_1180xH") val url1180xH: String?,
    @SerialName("url_1770xH") val url1770xH: String?,
    val caption: String?,
    val valid: Boolean?,
    val title: String?,
    val width: Int?,
    @SerialName("aspect_ratio") val aspectRatio: Double?,
    val subtext: String?,
    @SerialName("url_100x75_crop") val url100x75crop: String?,
    @SerialName("url_300x225_crop") val url300x225crop: String?,
    @SerialName("url_590xH") val url590xH: String?,
)
