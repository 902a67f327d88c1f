package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One item of a material's items list (a photoreport image or video).
 */
@Serializable
data class MaterialItemsItemDto(
    val type: String?,
    val url: String?,
    @SerialName("url_590xH") val url590xH: String?,
    val caption: String?,
    val title: String?,
    val subtext: String?,
    @SerialName("aspect_ratio") val aspectRatio: Double?,
    @SerialName("publish_date_t") val publishDateT: Int? = null,
    @SerialName("body_parts") val bodyParts: List<BaseBodyPartItemDto>? = null,
)
