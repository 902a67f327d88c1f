/*
 * Maps an announced programme from JSON, with SerialName tying the snake_case keys to camelCase
 * properties; any field may be null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An announced TV programme, with the latest video of its category when there is one.
 */
@Serializable
data class VirtualVideoAnonsDto(
    val id: String?,
    val title: String?,
    val description: String?,
    @SerialName("video_url") val videoUrl: String?,
    @SerialName("modified_at") val modifiedAt: Long?,
    @SerialName("category_id") val categoryId: String?,
    @SerialName("category_title") val categoryTitle: String?,
    @SerialName("category_last_video") val categoryLastVideo: CategoryLastVideoDto?,
    val images: VirtualVideoImagesNonNullableDto?,
) {
    @Serializable
    data class CategoryLastVideoDto(
        val id: String?,
        val playlist: String?,
    )
}
