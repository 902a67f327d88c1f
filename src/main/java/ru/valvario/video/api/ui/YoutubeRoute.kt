/*
 * Serializable navigation route holding a video id and a time, with shared key and request-code
 * constants.
 */
package ru.valvario.video.api.ui

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class YoutubeRoute(
    val videoId: String,
    val time: Float
   ) : Route {
    companion object {
        const val RequestCode = 1001

        const val VideoIdKey = "VIDEO_ID"

        const val TimeKey = "TIME"
    }

    /**
     * Every instance returns the same companion value, 1001, whatever its video id or time.
     */
    val requestCode: Int
        get() = RequestCode
}
