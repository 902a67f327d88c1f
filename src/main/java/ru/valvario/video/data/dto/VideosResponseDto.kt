/*
 * Holds one list of video items plus the nullable moreExists flag.
 */
package ru.valvario.video.data.dto

import com.google.gson.annotations.SerializedName

data class VideosResponseDto(
    @SerializedName("items") val videos: List<VideoDto>?,
    @SerializedName("moreExists") val hasMore: Boolean?
)
