/*
 * Holds an announced video from getAnons, with its category and that category's latest video
 * nested as CategoryLastVideoDto. Here modified_at is parsed as a Long, while CategoryLastVideoDto
 * reads the same key as a String. Missing keys leave fields null.
 */
package ru.valvario.video.data.dto

import com.google.gson.annotations.SerializedName

data class VideoAnnounceDto(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("video_url") val videoUrl: String?,
    @SerializedName("modified_at") val modifiedAt: Long?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("category_title") val categoryTitle: String?,
    @SerializedName("category_last_video") val categoryLastVideo: CategoryLastVideoDto?,
    @SerializedName("images") val images: Map<String, String>?
)
