/*
 * Reacts to ExoPlayer playback changes on the video screen. It tracks which player is active in
 * VideoManager and sends start and pause events through dorraraVideo. While the video plays, a
 * main-thread coroutine ticks once a second. It sends a heartbeat every fifth tick and reports
 * each reached percentage from reportPositions once, recording it in activity.reports. On pause
 * the coroutine is cancelled, and a 100 percent report is sent if at least 95 percent was played.
 */
package ru.valvario.news.starter.view.video_screen.video

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dorrara.mediatagsdk.MediatagEvent
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.metrics.api.model.ScrollVideoData
import ru.valvario.news.starter.utils.playbackPosition
import ru.valvario.core.utils.coroutines.safeCancel

class WatchingVideoActivitySetupExoPlayerClosure1x2(
    private val exoPlayer: ExoPlayer,
    private val activity: WatchingVideoActivity,
    private val player: ExoPlayer
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Переключаем активное видео
        if (isPlaying) {
            // Only one player plays at a time: when this one starts, whichever other player was
            // active is paused and replaced.
            when (VideoManager.activeVideo) {
                exoPlayer -> { /** ничего не делаем */
                }
                else -> {
                    VideoManager.activeVideo?.pause()
                    VideoManager.activeVideo = exoPlayer
                }
            }
        } else {
            // The slot is cleared only if it still holds this player, so a pause here cannot unset
            // another player that has taken over.
            if (VideoManager.activeVideo == exoPlayer)
                VideoManager.activeVideo = null
        }

        // Медиаскоп
        activity.viewModel.videoModel?.let {
            activity.dorraraVideo(
                if (isPlaying) MediatagEvent.ViewTypes.START
                else MediatagEvent.ViewTypes.PAUSE,
                it,
                player.playbackPosition
            )
        }
        // Аналитика скроллов
        if (isPlaying) {
            // The job is kept on the activity so the pause branch can cancel it.
            activity.metricsJob = CoroutineScope(Dispatchers.Main).launch {
                var counter = 0
                while (true) {
                    delay(1000)
                    counter++
                    if (counter % 5 == 0) {
                        activity.dorraraVideo(
                            MediatagEvent.ViewTypes.HEARTBEAT,
                            activity.viewModel.videoModel,
                            player.playbackPosition
                        )
                    }
                    // Progress is a whole percentage. For example, position 45000 ms of duration
                    // 60000 ms gives 4500000 / 60000 = 75.
                    val progress: Long = ((player.playbackPosition * 100) / player.duration)
                    for (report in activity.reportPositions) {
                        if (progress >= report) {
                            // Thresholds already in activity.reports are skipped, so each
                            // percentage is sent only once.
                            if (activity.reports.contains(report))
                                continue
                            activity.viewModel.videoModel?.let {
                                val video = ScrollVideoData(
                                    rbcmetrId = it.rbcmetrId,
                                    title = it.title,
                                    modifiedTimestampMillis = it.timestamp,
                                    percent = report,
                                    timer = ((System.currentTimeMillis() - activity.startTime) / 1000).toInt()
                                )
                                activity.rbcAnalytics.reportEvent(EventAction.VideoScroll(video))
                                activity.reports.add(report)
                            }
                        }
                    }
                }
            }
        } else {
            activity.metricsJob?.safeCancel()
            val progress: Long = ((player.playbackPosition * 100) / player.duration)
            // A pause at 95 percent or more counts as a full view and is reported as 100. The
            // early return keeps that report from being sent twice.
            if (progress >= 95) {
                if (activity.reports.contains(100))
                    return
                activity.viewModel.videoModel?.let {
                    val video = ScrollVideoData(
                        rbcmetrId = it.rbcmetrId,
                        title = it.title,
                        modifiedTimestampMillis = it.timestamp,
                        percent = 100,
                        timer = ((System.currentTimeMillis() - activity.startTime) / 1000).toInt()
                    )
                    activity.rbcAnalytics.reportEvent(EventAction.VideoScroll(video))
                    activity.reports.add(100)
                }
            }
        }

    }
}
