package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.Serializable

/**
 * The video of a video body part: its source type ("youtube", "vimeo", "rbc", "rbc_tv"), address,
 * duration in seconds, and texts.
 */
@Serializable
data class VideoDto(
    val type: String?,
    val url: String?,
    val duration: Long?,
    val title: String?,
    val caption: String?,
)
