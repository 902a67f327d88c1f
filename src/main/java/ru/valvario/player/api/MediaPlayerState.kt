/*
 * Snapshot of player status published through MediaPlayer.state. The constructor is internal, so
 * only this module creates instances.
 */
package ru.valvario.player.api

import kotlin.time.Duration

data class MediaPlayerState internal constructor(
    val playable: PlayerMedia?,
    val metadata: MediaMetadata?,
    val isPlaying: Boolean,
    val playbackSpeed: Float,
    val nativeState: MediaPlayerNativeState,
    val duration: Duration,
    val position: Duration,
) {
    /**
     * Computed once at construction: metadata that was set explicitly wins, otherwise the loaded
     * media's own metadata is used, and the value is null when neither exists.
     */
    val actualMetadata: MediaMetadata? = metadata ?: playable?.metadata
}
