/*
 * Reads an ExoPlayer's playback position in three call forms: an extension on a nullable player, a
 * top-level function and a property. The last two delegate to the extension, and the JvmName
 * annotations give each form its own name on the JVM.
 */
package ru.valvario.news.starter.utils

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline

/**
 * Returns 0 for a null player. For a live item the position is made relative to the current window
 * by subtracting the period's offset; otherwise it is returned as is.
 */
fun ExoPlayer?.getPlaybackPosition(): Long {
    if (this == null) return 0

    // Scratch object that getPeriod fills in and returns.
    val period = Timeline.Period()
    val contentPosition = currentPosition
    val isLive = isCurrentMediaItemLive

    // An empty timeline has no current period to read, so a live item then keeps its raw position
    // too.
    return if (!currentTimeline.isEmpty && isLive) {
        contentPosition - currentTimeline.getPeriod(
            currentPeriodIndex, period
        ).positionInWindowMs
    } else {
        contentPosition
    }
}

/**
 * The same as [ExoPlayer.getPlaybackPosition], for callers that pass the player as an argument.
 */
@JvmName("getPlaybackPositionOf")
fun getPlaybackPosition(player: ExoPlayer?): Long = player.getPlaybackPosition()

/**
 * The same as [ExoPlayer.getPlaybackPosition], read as a property.
 */
@get:JvmName("playbackPositionOf")
val ExoPlayer.playbackPosition: Long
    get() = getPlaybackPosition()
