/*
 * Reacts to changes in the player's playing state. It keeps VideoManager.activeVideo pointing at
 * the playing player and sends start and pause events through activity.dorraraVideo. While the
 * video plays, a main-thread coroutine stored in activity.metricsJob ticks about once a second to
 * send heartbeats and progress milestones. Milestones come from activity.reportPositions and are
 * sent once each, tracked in activity.reports. The not-playing branch cancels the job and reads
 * the same set to report completion once.
 */
package ru.valvario.video.ui.watching

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.dorrara.VideoEvent
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.utils.coroutines.safeCancel
import ru.valvario.metrics.api.model.ScrollVideoData
import ru.valvario.video.api.utils.getPlaybackPosition

class WatchingVideoActivitySetupExoPlayerClosure1x2 internal constructor(
    private val exoPlayer: ExoPlayer,
    private val activity: WatchingVideoActivity,
    private val player: ExoPlayer
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // Keeps a single player playing: a player that starts pauses the one recorded before
            // it.
            if (VideoManager.activeVideo != exoPlayer) {
                VideoManager.activeVideo?.pause()
                VideoManager.activeVideo = exoPlayer
            }
        } else {
            // Clears the slot only if this player still owns it, so pausing a player that was
            // already replaced does not erase the new one.
            if (VideoManager.activeVideo == exoPlayer) {
                VideoManager.activeVideo = null
            }
        }
        activity.viewModel.videoModel?.let {
            activity.dorraraVideo(
                if (isPlaying) VideoEvent.Start else VideoEvent.Pause,
                it,
                player.getPlaybackPosition(),
            )
        }
        if (isPlaying) {
            // A fresh scope is created on each start, and the job is kept so the not-playing
            // branch can cancel it.
            val coroutineScope = CoroutineScope(Dispatchers.Main)
            activity.metricsJob = coroutineScope.launch {
                // Counts elapsed seconds of playing in milliseconds. It is first checked at 1000,
                // and a heartbeat goes out when the whole-second count is a multiple of 5, e.g. at
                // 5000 and 10000.
                var playbackDuration = 1000L
                delay(playbackDuration)
                while (true) {
                    // Heartbeat every fifth second of playback
                    if (playbackDuration / 1000 % 5 == 0L) {
                        activity.dorraraVideo(
                            VideoEvent.Heartbeat,
                            activity.viewModel.videoModel,
                            player.getPlaybackPosition(),
                        )
                    }
                    playbackDuration += 1000
                    // Integer percent of the position, e.g. 30000 of 120000 gives 25, with
                    // truncation.
                    val percentage = (player.getPlaybackPosition() * 100) / player.duration
                    for (i in activity.reportPositions) {
                        // Every milestone reached but not yet in reports fires within the same
                        // tick, so seeking past several milestones reports all of them, each only
                        // once.
                        if (percentage >= i && !activity.reports.contains(i)) {
                            activity.viewModel.videoModel?.apply {
                                val scroll =
                                    ScrollVideoData(
                                        rbcmetrId,
                                        title,
                                        timestamp?.toEpochMilliseconds() ?: 0,
                                        i.toInt(),
                                        ((System.currentTimeMillis() - activity.startTime) / 1000).toInt()
                                    )
                                activity.rbcAnalytics.reportEvent(EventAction.VideoScroll(scroll))
                                activity.reports.add(i)
                            }
                        }
                    }
                    delay(1000)
                }
            }
        } else {
            activity.metricsJob?.safeCancel()
            val totalDuration = player.duration
            val time = player.getPlaybackPosition()
            val percentage = (time * 100) / totalDuration
            // Stopping at 95% or later counts as completion and reports milestone 100 once. For
            // example, pausing at 96 s of a 100 s video reports it.
            if (percentage >= 95 && !activity.reports.contains(100)) {
                activity.viewModel.videoModel?.apply {
                    val scroll =
                        ScrollVideoData(
                            rbcmetrId,
                            title,
                            timestamp?.toEpochMilliseconds() ?: 0,
                            100,
                            ((System.currentTimeMillis() - activity.startTime) / 1000).toInt()
                        )
                    activity.rbcAnalytics.reportEvent(EventAction.VideoScroll(scroll))
                    activity.reports.add(100)
                }
            }
        }
    }
}
