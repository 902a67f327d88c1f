/*
 * Computes an ExoPlayer playback position: 0 for a null player and, for live items, the position
 * minus the current period's offset within its window.
 */
package ru.valvario.video.api.utils

import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer

fun ExoPlayer?.getPlaybackPosition(): Long {
    if (this == null) return 0

    val period = Timeline.Period()
    val contentPosition = currentPosition
    val isLive = isCurrentMediaItemLive

    return if (!currentTimeline.isEmpty && isLive) {
        contentPosition - currentTimeline.getPeriod(
            currentPeriodIndex, period
        ).positionInWindowMs
    } else {
        contentPosition
    }
}
