package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A TV video category (channel).
 */
@Serializable
data class VirtualVideoCategoryDto(
    @SerialName("category_id") val categoryId: String?,
    @SerialName("category_title") val categoryTitle: String?,
    @SerialName("image_url") val imageUrl: String?,
    @SerialName("category_nick") val categoryNick: String?,
    val images: VirtualVideoImagesNonNullableDto?,
)
