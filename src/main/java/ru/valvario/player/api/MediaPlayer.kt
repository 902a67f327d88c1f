/*
 * Contract for a media player: load a PlayerMedia, then drive it with play, pause, seek and rewind
 * calls. state publishes MediaPlayerState snapshots for observers, and release ends the player's
 * use.
 */
package ru.valvario.player.api

import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration

interface MediaPlayer {
    val isPlaying: Boolean
    val state: StateFlow<MediaPlayerState>
    val position: Duration
    val duration: Duration

    var playbackSpeed: Float

    fun load(playable: PlayerMedia)
    fun play()
    fun pause()
    fun seekTo(position: Duration)
    fun rewindForward(on: Duration)
    fun rewindBack(on: Duration)
    fun stop()
    fun release()
    fun updateMetadata(metadata: MediaMetadata)
    /**
     * The caller picks T, as androidNativePlayer does with ExoPlayer.
     */
    fun <T : Any> nativePlayer(): T
}
