/*
 * Runs an inline video block player: it builds the initial UI state around a lazily created
 * ExoPlayer, turns markers into tappable seek points and switches the play and pause buttons from
 * player events. Seek requests come from the external timeline notifier, the end of a scrub and
 * marker clicks, and each passes through a 500 ms threshold against the current position.
 * Listeners attached in onStateInit are detached and the player released in onCleared. A lifecycle
 * owner set from the view pauses playback on ON_PAUSE. The first play reports analytics once and
 * swaps the thumbnail for the player view.
 */
package ru.valvario.video.ui.videoblockplayer.rbc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.TimeBar
import kotlin.math.abs
import kotlin.properties.Delegates
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.time.DateTimeFormat
import ru.valvario.core.time.format
import ru.valvario.video.api.domain.VideoTimeLineNotifier
import ru.valvario.video.api.ui.VideoRoute
import ru.valvario.video.ui.videoblockplayer.marker.MarkerModel

internal class RbcVideoBlockPlayerViewModel(
    private val model: RbcVideoBlockPlayerModel,
    private val exoPlayerFactory: RbcVideoBlockExoPlayerFactory,
    private val analytics: RbcAnalytics,
) : BaseViewModel<RbcVideoBlockPlayerState>() {

    /**
     * Set by the first play() so the analytics report and the thumbnail-to-player switch happen
     * once per view model.
     */
    private var isInitialized = false

    /**
     * Returned by currentTime when the media is not seekable, so the threshold compares against
     * -1; a request for 2000 gives a difference of 2001, which is above 500, so the seek goes
     * ahead.
     */
    private val undefinedTime = -1L
    private val minSeekThresholdMillis = 500L

    /**
     * Created on first access, which happens in initialState through the player field; onCleared
     * releases it.
     */
    private val exoPlayer: ExoPlayer by lazy {
        exoPlayerFactory.createExoPlayer(model.video.url)
    }

    /**
     * A time from the shared timeline seeks, subject to the threshold, and then starts playback.
     */
    private val videoTimelineListener = object : VideoTimeLineNotifier.Listener {
        override fun onTimeChanged(time: Duration) {
            seekTo(time.inWholeMilliseconds)
            play()
        }
    }

    /**
     * Clearing lifecycleOwner on ON_DESTROY lets its observable delegate remove this observer.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event: Lifecycle.Event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> pause()
            Lifecycle.Event.ON_DESTROY -> lifecycleOwner = null
            else -> { /* Do nothing */ }
        }
    }

    private val onScrubListener = object : TimeBar.OnScrubListener {
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            /* Do nothing */
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            /* Do nothing */
        }

        // Only the final scrub position seeks; start and move events change nothing.
        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            seekTo(position)
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            // Other event kinds leave the button visibility as it is.
            if (events.containsAny(Player.EVENT_PLAY_WHEN_READY_CHANGED, Player.EVENT_PLAYBACK_STATE_CHANGED)) {
                when {
                    // An ended stream shows play even while playWhenReady is still true, so the
                    // user can restart it; only the else branch also resets the small buttons.
                    player.playWhenReady && player.playbackState != Player.STATE_ENDED -> {
                        updateState {
                            it.copy(
                                isPlayVisible = false,
                                isPauseVisible = true,
                            )
                        }
                    }

                    else -> {
                        updateState {
                            it.copy(
                                isPlayVisible = true,
                                isPauseVisible = false,
                                isSmallPlayVisible = true,
                                isSmallPauseVisible = false,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Assigning an owner moves the observer from the old lifecycle to the new one, so only one
     * lifecycle is observed at a time.
     */
    private var lifecycleOwner: LifecycleOwner? by Delegates.observable<LifecycleOwner?>(null) { _, old, new ->
        old?.lifecycle?.removeObserver(lifecycleObserver)
        new?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun initialState(): RbcVideoBlockPlayerState {
        return RbcVideoBlockPlayerState(
            player = exoPlayer,
            videoPreviewPictureUrl = model.video.previewPictureUrl.orEmpty(),
            onScrubListener = onScrubListener,
            markers = model.markers
                .map { marker ->
                    MarkerModel(
                        time = if (marker.duration.isPositive()) {
                            // The duration is read as an instant from the epoch in UTC, so 95 s
                            // formats as 1 minute 35 seconds with no zone offset; zero or negative
                            // durations get an empty label.
                            marker.duration
                                .inWholeMilliseconds
                                .let { Instant.fromEpochMilliseconds(it) }
                                .toLocalDateTime(TimeZone.UTC)
                                .format(DateTimeFormat.MinutesAndSeconds)
                        } else {
                            ""
                        },
                        title = marker.title,
                        onClick = {
                            seekTo(marker.duration.inWholeMilliseconds)
                            play()
                        },
                    )
                },
            play = this::play,
            pause = this::pause,
            openFullScreen = this::openFullscreen,
        )
    }

    override fun onStateInit() {
        super.onStateInit()
        VideoTimeLineNotifier.addListener(videoTimelineListener)
        exoPlayer.addListener(playerListener)
    }

    override fun onCleared() {
        super.onCleared()
        VideoTimeLineNotifier.removeListener(videoTimelineListener)
        exoPlayer.removeListener(playerListener)
        // Listeners come off before release, and the player is not used after this point.
        exoPlayer.release()
    }

    fun setLocalLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    private fun seekTo(time: Long) {
        // Seeks within 500 ms are dropped: with the position at 10 000 and a target of 10 400, the
        // gap of 400 skips the seek.
        if (isOutOfThreshold(time)) {
            exoPlayer.seekTo(time)
        }
    }

    private fun play() {
        updateState { it.copy(isSmallPlayVisible = false, isSmallPauseVisible = true) }
        // An ended stream would not restart on play(), so it is rewound to the start first.
        if (exoPlayer.playbackState == ExoPlayer.STATE_ENDED) {
            exoPlayer.seekTo(0L)
        }
        exoPlayer.play()

        if (!isInitialized) {
            analytics.report { newsItemVideoPlay() }
            updateState { it.copy(isPlayThumbnailFrameVisible = false, isExoPlayerViewVisible = true) }
            isInitialized = true
        }
    }

    private fun pause() {
        updateState { it.copy(isSmallPlayVisible = true, isSmallPauseVisible = false) }
        exoPlayer.pause()
    }

    private fun openFullscreen() {
        // Passes the current position, or -1 when the media is not seekable, so the full-screen
        // route can continue from it.
        requireRouter().navigateTo(VideoRoute(model.video.url, currentTime))
    }

    private fun isOutOfThreshold(time: Long): Boolean {
        return abs(currentTime - time) > minSeekThresholdMillis
    }

    private val currentTime
        get() = when {
            // A negative position is clamped to 0.
            exoPlayer.isCurrentMediaItemSeekable -> exoPlayer.currentPosition.coerceAtLeast(0L)
            else -> undefinedTime
        }
}
