package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.Serializable

/**
 * A chapter mark of a pro video: its time label, title, and position in milliseconds.
 */
@Serializable
data class VideoMarkerDto(
    val time: String?,
    val title: String?,
    val position: Long?,
)
