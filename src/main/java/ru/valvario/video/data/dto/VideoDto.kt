/*
 * Gson-mapped shape of one video item from a JSON response. Every property is nullable, so a key
 * absent from the payload leaves null and callers must handle that themselves.
 */
package ru.valvario.video.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Several names differ from their JSON keys, e.g. modified_at is read into timestamp and video
 * into videoResMap.
 */
data class VideoDto(
    @SerializedName("id") val id: String?,
    @SerializedName("rbcmetr_id") val rbcmetrId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("videoUrl") val videoUrl: String?,
    @SerializedName("isLive") val isLive: Boolean?,
    @SerializedName("category_title") val category: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("video") val videoResMap: Map<String, String>?,
    @SerializedName("modified_at") val timestamp: Long?,
    @SerializedName("category_images") val categoryImage: Map<String, String>?,
    @SerializedName("fronturl") val frontUrl: String?,
    @SerializedName("images") val images: Map<String, String>?
)
