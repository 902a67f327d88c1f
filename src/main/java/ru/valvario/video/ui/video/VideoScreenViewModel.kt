/*
 * Owns the ExoPlayer for one route. The factory builds it from the route's URL and time on first
 * access, and the full-screen button calls onBackPressed. On clearing, the playback position is
 * sent to the notifier in milliseconds, then the player is released.
 */
package ru.valvario.video.ui.video

import androidx.media3.exoplayer.ExoPlayer
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.video.api.domain.VideoTimeLineNotifier
import ru.valvario.video.api.ui.VideoRoute
import ru.valvario.video.api.utils.getPlaybackPosition
import ru.valvario.video.ui.video.player.VideoPlayerFactory
import ru.valvario.video.ui.video.player.VideoPlayerState

class VideoScreenViewModel(
    private val route: VideoRoute,
    private val factory: VideoPlayerFactory,
) : BaseViewModel<VideoScreenState>() {
    private val notifier: VideoTimeLineNotifier = VideoTimeLineNotifier

    /**
     * Built on first use, by either initialState or onCleared.
     */
    private val exoPlayer by lazy(::createExoPlayer)

    override fun initialState() = VideoScreenState(
        VideoPlayerState(
            exoPlayer,
            isControlsVisible = true,
            onFullScreenClick = {
                onBackPressed()
            },
        )
    )

    private fun createExoPlayer(): ExoPlayer = factory.create(route.videoUrl, route.time )

    override fun onCleared() {
        notifier.notify(exoPlayer.getPlaybackPosition().toDuration(DurationUnit.MILLISECONDS))
        exoPlayer.release()
        super.onCleared()
    }
}
