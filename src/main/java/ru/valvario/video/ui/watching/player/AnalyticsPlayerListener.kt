/*
 * Computes the watched share as position times 100 over duration, polled once a second by a
 * coroutine that runs only while playing. The reports set makes each threshold fire at most once,
 * whether the poll reaches it or a pause near the end does.
 */
package ru.valvario.video.ui.watching.player

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.utils.getPlaybackPosition

/**
 * Reports how far the video was watched: each of 25, 50, 75 and 100 percent once per listener,
 * checked every second while playing, and 100 percent when paused at 95 percent or more.
 */
internal class AnalyticsPlayerListener(
    private val analytics: RbcAnalytics,
    private val videoModel: () -> VideoModel,
    private val exoPlayer: ExoPlayer,
    private val coroutineScope: CoroutineScope,
) : Player.Listener {
    private val reportPositions = listOf(25, 50, 75, 100)
    /**
     * Holds the thresholds already sent; when add returns false, the repeat is dropped.
     */
    private val reports = mutableSetOf<Int>()
    /**
     * The elapsed seconds in each report count from construction, pauses included.
     */
    private val startTime = System.currentTimeMillis()
    private var job: Job? = null

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Any earlier polling loop is cancelled first, so at most one runs.
        job?.cancel()
        if (isPlaying) {
            job = coroutineScope.launch {
                while (true) {
                    delay(1000)
                    // Example: a duration of 200000 ms and a position of 110000 give 55, so 25 and
                    // 50 are sent now and skipped on later ticks.
                    reportPositions.filter { it <= percentage() }.forEach(::reportScroll)
                }
            }
        } else if (percentage() >= 95) {
            reportScroll(100)
        }
    }

    private fun percentage(): Long {
        val duration = exoPlayer.duration
        // A non-positive duration reads as 0 percent, which also avoids dividing by zero.
        return if (duration <= 0) 0 else exoPlayer.getPlaybackPosition() * 100 / duration
    }

    private fun reportScroll(percent: Int) {
        if (!reports.add(percent)) return
        val video = videoModel()
        analytics.report {
            scrollVideo(
                video.rbcmetrId,
                video.title,
                video.timestamp,
                percent,
                ((System.currentTimeMillis() - startTime) / 1000).toInt(),
            )
        }
    }
}
