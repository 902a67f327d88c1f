/*
 * Navigation destination that opens a YouTube video by its id at a given playback time.
 */
package ru.valvario.video.api.ui

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class YoutubePlayerRoute(
    val videoId: String,
    val time: Float,
) : Route {
    companion object
}
