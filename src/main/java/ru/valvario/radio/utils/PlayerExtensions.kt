/*
 * Rewinds a player to zero once its position is within a threshold of a known, positive duration.
 */
package ru.valvario.radio.utils

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import ru.valvario.player.api.MediaPlayer

fun MediaPlayer.seekToStartIfNearEnd(
    actualPosition: Duration = position,
    actualDuration: Duration = duration,
    threshold: Duration = 20.milliseconds
) {
    val durationIsDefined = actualPosition.isPositive() && actualDuration.isPositive()
    // With a duration of 1000 ms and a position of 985 ms, 985 + 20 ≥ 1000, so it rewinds.
    val endOfPlaybackReached = actualDuration <= actualPosition + threshold
    if (durationIsDefined && endOfPlaybackReached) {
        seekTo(Duration.ZERO)
    }
}
