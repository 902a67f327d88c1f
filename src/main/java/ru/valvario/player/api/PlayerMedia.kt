/*
 * Describes one playable item for MediaPlayer.load: its stream URL, its display metadata and its
 * full-screen route. The cover URL, retriever config and analytics params have default getters, so
 * implementers override them only when needed.
 */
package ru.valvario.player.api

import kotlin.time.Duration

import ru.valvario.core.navigation.Route

interface PlayerMedia {
    val url: String
    val metadata: MediaMetadata
    val isLive: Boolean
    val isVideo: Boolean
    val fullScreenRoute: Route
    val coverUrl: String? get() = null
    val playbackPosition: Duration?
    val metadataRetrieverConfig: MetadataRetrieverConfig? get() = null
    /**
     * The default getter creates a new instance, with both fields null, on every read.
     */
    val analyticsParams get(): PlayerMediaAnalyticsParams = PlayerMediaAnalyticsParams()
}
