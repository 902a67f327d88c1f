package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Фотография фоторепортажа.
 */
@Serializable
data class PhotoreportPhotoBpDto(
    @SerialName("url") val url: String?,
    @SerialName("type") val type: String?,
    @SerialName("url_1180xH") val url1180xH: String?,
    @SerialName("url_1770xH") val url1770xH: String?,
    @SerialName("caption") val caption: String?,
    @SerialName("valid") val valid: Boolean?,
    @SerialName("title") val title: String?,
    @SerialName("width") val width: Int?,
    @SerialName("aspect_ratio") val aspectRatio: Double?,
    @SerialName("subtext") val subtext: String?,
    @SerialName("url_240x120_crop") val url240x120crop: String?,
    @SerialName("url_100x75_crop") val url100x75crop: String?,
    @SerialName("url_300x225_crop") val url300x225crop: String?,
    @SerialName("url_590xH") val url590xH: String?,
)
