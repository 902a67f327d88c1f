package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One video of the video lists. duration is whole seconds, modifiedAt a UNIX timestamp, and video
 * maps a quality to its stream url.
 */
@Serializable
data class VirtualVideoItemDto(
    val id: String?,
    @SerialName("rbcmetr_id") val rbcmetrId: String?,
    val title: String?,
    val cover: String?,
    val duration: Int?,
    val type: String?,
    @SerialName("category_title") val categoryTitle: String?,
    @SerialName("category_id") val categoryId: String?,
    val video: Map<String, String>?,
    @SerialName("modified_at") val modifiedAt: Long?,
    @SerialName("category_images") val categoryImage: VirtualVideoImagesDto?,
    @SerialName("fronturl") val frontUrl: String?,
    val images: VirtualVideoImagesNonNullableDto?,
)
