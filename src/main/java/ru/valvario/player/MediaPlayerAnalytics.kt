/*
 * Turns media player events into analytics reports: play and pause state changes, errors, clicks
 * in the sticky player and a periodic heartbeat while playing. Every report reads the current
 * player state from the StateFlow passed to onPlayerInit, so that call must come first; otherwise
 * requirePlayerState throws. Play and pause share three mutable fields: the time playback started,
 * which gives live listening time; a flag that tells newly loaded media from a resume; and the
 * heartbeat job, which a play starts and a pause cancels.
 */
package ru.valvario.player

import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.MediaStateSourceId
import ru.valvario.analytics.api.model.MediaTypeId
import ru.valvario.core.utils.coroutines.intervalFlow
import ru.valvario.core.utils.coroutines.lifetimeScope
import ru.valvario.player.api.MediaPlayerState
import ru.valvario.player.api.PlayerMedia

public class MediaPlayerAnalytics(
    private val analytics: RbcAnalytics,
) {

    private val scope: CoroutineScope = lifetimeScope()
    /**
     * Set only by onPlayerInit; while it is null, any method that reaches requirePlayerState fails
     * with IllegalArgumentException.
     */
    private var playerStateFlow: StateFlow<MediaPlayerState>? = null

    /**
     * Non-null only between a play and the following pause; live listening time in pause and
     * heartbeat reports is measured from it.
     */
    private var startPlayingTimestamp: Instant? = null
    /**
     * Stays true until the first pause after a media URL change; it is reported inverted as
     * isResume, so the first play of new media is not a resume.
     */
    private var isNewMediaLoaded = true
    private var heartbeatSendingJob: Job? = null

    public fun onPlayerInit(playerStateFlow: StateFlow<MediaPlayerState>) {
        this.playerStateFlow = playerStateFlow
        // The first emitted state always passes distinctUntilChangedBy, so init also marks the
        // media as new; after that, each URL change, including to or from no playable, sets the
        // flag again.
        playerStateFlow
            .distinctUntilChangedBy { state -> state.playable?.url }
            .onEach { isNewMediaLoaded = true }
            .launchIn(scope)
    }

    public fun isPlayingChanged(isPlaying: Boolean) {
        // Play is reported before the timestamp is set and heartbeats start, so the play report
        // still sees the current isNewMediaLoaded value.
        if (isPlaying) {
            reportPlayerPlay()
            startPlayingTimestamp = Clock.System.now()
            startSendingHeartbeat()
        } else {
            // Cleared before the pause report, so the next play counts as a resume unless the URL
            // changes in between. Pause is reported while the timestamp is still set, because
            // reportPlayerPause returns early without it.
            isNewMediaLoaded = false
            reportPlayerPause()
            stopSendingHeartbeat()
            startPlayingTimestamp = null
        }
    }

    public fun onPlayerError(
        error: Exception,
        errorCode: Int,
        errorCodeName: String,
    ) {
        val playerState = requirePlayerState()
        // With no playable loaded, the method returns silently, so neither the error event nor the
        // exception is reported.
        val playable: PlayerMedia = playerState.playable ?: return
        analytics.report {
            mediaPlayerStateError(
                mediaType = MediaTypeId(playable.isVideo, playable.isLive),
                mediaUri = playable.url,
                reasonCode = errorCode,
                reasonText = errorCodeName,
                reasonMessage = error.message,
                mediaTitle = requirePlayerState().actualMetadata?.title,
                mediaSubtitle = requirePlayerState().actualMetadata?.subtitle,
                speed = requirePlayerState().playbackSpeed,
                isOnAir = playable.isLive,
                isPlaying = playerState.isPlaying,
            )
        }
        analytics.reportException(error)
    }

    /**
     * Пользователь кликнул на кнопку Play в плеванте
     */
    public fun reportStickyPlayerPlayButtonClicked() {
        // Each sticky-player report is skipped when nothing is loaded; these reports mark the
        // source as Sticky and add station fields from analyticsParams.
        val playable: PlayerMedia = requirePlayerState().playable ?: return
        analytics.report {
            mediaPlayerPlayButtonClicked(
                source = MediaStateSourceId.Sticky,
                mediaType = MediaTypeId(playable.isVideo, playable.isLive),
                mediaUri = playable.url,
                mediaTitle = requirePlayerState().actualMetadata?.title,
                mediaSubtitle = requirePlayerState().actualMetadata?.subtitle,
                speed = requirePlayerState().playbackSpeed,
                isOnAir = playable.isLive,
                currentStationId = playable.analyticsParams.radioStationId,
                currentStationTitle = playable.analyticsParams.radioStationName,
            )
        }
    }

    /**
     * Пользователь кликнул на кнопку Pause в плеванте
     */
    public fun reportStickyPlayerPauseButtonClicked() {
        val playable: PlayerMedia = requirePlayerState().playable ?: return
        analytics.report {
            mediaPlayerPauseButtonClicked(
                source = MediaStateSourceId.Sticky,
                mediaType = MediaTypeId(playable.isVideo, playable.isLive),
                mediaUri = playable.url,
                mediaTitle = requirePlayerState().actualMetadata?.title,
                mediaSubtitle = requirePlayerState().actualMetadata?.subtitle,
                speed = requirePlayerState().playbackSpeed,
                isOnAir = playable.isLive,
                currentStationId = playable.analyticsParams.radioStationId,
                currentStationTitle = playable.analyticsParams.radioStationName,
            )
        }
    }

    /**
     * Пользователь закрыл плеер в плеванте
     */
    public fun reportStickyPlayerCloseClicked() {
        val playable: PlayerMedia = requirePlayerState().playable ?: return
        analytics.report {
            stickyPlayerCloseClicked(
                mediaType = MediaTypeId(playable.isVideo, playable.isLive),
                mediaUri = playable.url,
                mediaTitle = requirePlayerState().actualMetadata?.title,
                mediaSubtitle = requirePlayerState().actualMetadata?.subtitle,
                speed = requirePlayerState().playbackSpeed,
                isOnAir = playable.isLive,
                isPlaying = requirePlayerState().isPlaying,
                currentStationId = playable.analyticsParams.radioStationId,
                currentStationTitle = playable.analyticsParams.radioStationName,
            )
        }
    }

    /**
     * Пользователь нажал на паузу. Для Live-эфиров отправляем время воспроизведения в секундах, для остальных - прогресс.
     */
    public fun reportPlayerPause() {
        val playerState: MediaPlayerState = requirePlayerState()
        val playable: PlayerMedia = playerState.playable ?: return
        // A pause with no earlier play that set the timestamp sends nothing.
        val startPlayingTimestamp = startPlayingTimestamp ?: return

        analytics.report {
            mediaPlayerStatePause(
                mediaType = MediaTypeId(playable.isVideo, playable.isLive),
                mediaUri = playable.url,
                mediaTitle = requirePlayerState().actualMetadata?.title,
                mediaSubtitle = requirePlayerState().actualMetadata?.subtitle,
                speed = requirePlayerState().playbackSpeed,
                isOnAir = playable.isLive,
                listeningTime = when (playable.isLive) {
                    // Whole seconds since play began, truncated: a play that started 95.8 seconds
                    // ago yields 95.
                    true -> (Clock.System.now() - startPlayingTimestamp).inWholeSeconds.toInt()
                    false -> null
                },
                listeningPercent = when (playable.isLive) {
                    true -> null
                    // Non-live media report progress instead: position divided by duration, scaled
                    // by 100 and converted to Int.
                    false -> (playerState.position / playerState.duration * 100).toInt()
                },
            )
        }
    }

    /**
     * isResume is the negation of isNewMediaLoaded, so it is false after init or a URL change and
     * true after a pause of the same media.
     */
    private fun reportPlayerPlay() {
        val playerState: MediaPlayerState = requirePlayerState()
        val playable: PlayerMedia = playerState.playable ?: return

        analytics.report {
            mediaPlayerStatePlay(
                mediaType = MediaTypeId(playable.isVideo, playable.isLive),
                mediaUri = playable.url,
                mediaTitle = requirePlayerState().actualMetadata?.title,
                mediaSubtitle = requirePlayerState().actualMetadata?.subtitle,
                speed = requirePlayerState().playbackSpeed,
                isOnAir = playable.isLive,
                isResume = isNewMediaLoaded.not(),
            )
        }
    }

    // Каждые 30 секунд отправляем heartbeat с текущим состоянием плеера
    private fun startSendingHeartbeat() {
        // The state stream is built from a 30-second interval flow together with this instance;
        // each state it emits drives one heartbeat.
        val playerStates: Flow<MediaPlayerState> =
            MediaPlayerAnalyticsStartSendingHeartbeatInlinedMapClosure(intervalFlow(30.toDuration(DurationUnit.SECONDS)), this)
        // The job is stored so that stopSendingHeartbeat can cancel it; it runs in the class's
        // lifetime scope, and states without a playable are dropped.
        heartbeatSendingJob = playerStates.filter { playerState ->
            playerState.playable != null
        }.onEach { playerState ->
            val playable = requireNotNull(playerState.playable)
            analytics.report {
                // Listening time is sent only for live media and only while a play timestamp
                // exists; otherwise it is null.
                val timePlayed = startPlayingTimestamp?.takeIf {
                    playable.isLive
                }?.let {
                    (Clock.System.now() - it).inWholeSeconds.toInt()
                }

                // Matches the pause report: null for live media, a percentage of duration for
                // everything else.
                val progress = when (playable.isLive) {
                    true -> null
                    false -> (playerState.position / playerState.duration * 100)
                }?.toInt()
                mediaPlayerHeartbeat(
                    mediaType = MediaTypeId(playable.isVideo, playable.isLive),
                    mediaUri = playable.url,
                    mediaTitle = playerState.actualMetadata?.title,
                    mediaSubtitle = playerState.actualMetadata?.subtitle,
                    speed = requirePlayerState().playbackSpeed,
                    isOnAir = playable.isLive,
                    listeningTime = timePlayed,
                    listeningPercent = progress,
                    currentStationId = playable.analyticsParams.radioStationId,
                    currentStationTitle = playable.analyticsParams.radioStationName,
                )
            }
        }.launchIn(scope)
    }

    private fun stopSendingHeartbeat() {
        // Only cancels the job; the reference stays assigned until the next play replaces it.
        heartbeatSendingJob?.cancel()
    }

    /**
     * Returns the flow's latest value on each call; it throws IllegalArgumentException with this
     * message if onPlayerInit has not run or the value is null.
     */
    internal fun requirePlayerState(): MediaPlayerState =
        requireNotNull(playerStateFlow?.value) { "PlayerStateFlow was not initialized!" }
}
