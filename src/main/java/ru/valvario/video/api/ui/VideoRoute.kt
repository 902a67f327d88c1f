/*
 * A serializable Route carrying a video URL and a Long time; routes with equal fields compare
 * equal.
 */
package ru.valvario.video.api.ui

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class VideoRoute(
    val videoUrl: String,
    val time: Long,
) : Route
