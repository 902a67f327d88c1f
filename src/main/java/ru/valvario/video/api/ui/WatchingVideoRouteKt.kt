/*
 * Builds a WatchingVideoRoute from a typed Video and reads it back using the default Json.
 */
package ru.valvario.video.api.ui

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun WatchingVideoRoute(video: WatchingVideoRoute.Video): WatchingVideoRoute {
    return WatchingVideoRoute(videoJson = Json.encodeToString(video))
}

/**
 * Decoding runs again on every read, and it throws if videoJson is not valid Video JSON.
 */
val WatchingVideoRoute.video: WatchingVideoRoute.Video
    get() = Json.decodeFromString(videoJson)
