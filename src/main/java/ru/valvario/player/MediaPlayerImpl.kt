/*
 * Wraps a lazily built ExoPlayer behind the MediaPlayer interface and mirrors its playback into
 * one MutableStateFlow. load turns a PlayerMedia into an HLS or progressive source, prepares it
 * and records the media in state. The Player.Listener then feeds playing status, native state, end
 * position and remotely fetched metadata back into that flow. While playing, a polling job
 * refreshes position, duration and speed. stop clears the playable and stops the player, and
 * release frees it; player errors show a user notification.
 */
package ru.valvario.player

import android.content.Context
import android.net.Uri
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.valvario.app.notifications.api.AppNotificationManager
import ru.valvario.app.notifications.api.AppNotificationModel
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.utils.coroutines.intervalFlow
import ru.valvario.core.utils.coroutines.lifetimeScope
import ru.valvario.player.api.MediaMetadata
import ru.valvario.player.api.MediaPlayer
import ru.valvario.player.api.MediaPlayerNativeState
import ru.valvario.player.api.MediaPlayerState
import ru.valvario.player.api.PlayerMedia
import ru.valvario.player.data.MicroItMetadataRepository
import ru.valvario.player.service.MediaControllerManager
import ru.valvario.player.ui.Strings

internal class MediaPlayerImpl(
    private val context: Context,
    private val appInfo: AppInfo,
    private val mediaControllerManager: MediaControllerManager,
    private val metadataRepository: MicroItMetadataRepository,
    private val appNotificationManager: AppNotificationManager,
    private val playerAnalytics: MediaPlayerAnalytics,
) : MediaPlayer {

    /**
     * Coroutines started here, the metadata fetch and the polling loop, run on the main
     * dispatcher, or immediately when already on the main thread.
     */
    private val scope = lifetimeScope(Dispatchers.Main.immediate)
    /**
     * Holds the current polling job; stopListenPosition cancels it but leaves the reference in
     * place.
     */
    private var positionListenerJob: Job? = null

    /**
     * Attached to exoPlayer inside its lazy builder, so it is registered before any media source
     * is set.
     */
    private val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)

            playerAnalytics.isPlayingChanged(isPlaying)

            // toggle position listener
            if (isPlaying) {
                // Polling runs only while playing, so state.position stays frozen while paused or
                // buffering.
                startListenPosition()
            } else {
                stopListenPosition()
            }

            // update stateFlow
            state.update { it.copy(isPlaying = isPlaying) }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)

            playerAnalytics.onPlayerError(error, error.errorCode, error.errorCodeName)

            // A live stream whose position has dropped out of the available window gets this code;
            // seeking to the default position jumps back to the live edge, and prepare leaves the
            // idle state again. The notification below is shown for this error as well.
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                // restart from the default position
                exoPlayer.seekToDefaultPosition()
                exoPlayer.prepare()
            }

            appNotificationManager.show(
                AppNotificationModel.error(
                    Strings.localized().playerErrorTitle,
                    Strings.localized().playerErrorDescription
                )
            )
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)

            // stop when the player becomes idle and is still idle (error recovery may already have
            // prepared it again) while media is loaded (stop() itself clears playable first)
            if (playbackState == Player.STATE_IDLE &&
                exoPlayer.playbackState == Player.STATE_IDLE &&
                state.value.playable != null
            ) stop()

            // move position to the end when playback has ended
            if (playbackState == Player.STATE_ENDED) {
                // Uses the duration from the last poll, so progress shows as full: with duration
                // 3:00 and a last polled position of 2:59.5, position becomes 3:00. If no poll
                // ever ran, both are ZERO.
                state.update { it.copy(position = it.duration) }
            }

            // update stateFlow
            state.update { it.copy(nativeState = playbackState.toNativeState()) }
        }

        override fun onMetadata(metadata: Metadata) {
            super.onMetadata(metadata)

            // Only a WXXX value accepted by this predicate leads to a fetch; a null result ends
            // the callback.
            val relativeMetadataPath = metadata.urlValueOf("WXXX") {
                it.startsWith("metadata")
            } ?: return

            // Nothing is fetched when no media is loaded or it has no retriever config. A fetched
            // result goes both into state and into the current media item.
            state.value.playable?.metadataRetrieverConfig?.let { config ->
                scope.launch {
                    val remoteMetadata = metadataRepository.get(config, relativeMetadataPath)

                    remoteMetadata?.let {
                        state.update { previous -> previous.copy(metadata = it) }
                        updateMetadata(metadata = it)
                    } ?: println("Meta not received")
                }
            }
        }
    }

    /**
     * Built on first access. The true flag on setAudioAttributes lets ExoPlayer manage audio focus
     * itself.
     */
    private val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(context, DefaultRenderersFactory(context))
            .setTrackSelector(DefaultTrackSelector(context))
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .build(),
                true
            )
            .build()
            .also { instance -> instance.addListener(listener) }
    }

    override val state: MutableStateFlow<MediaPlayerState> = MutableStateFlow(
        MediaPlayerState(
            playable = null,
            metadata = null,
            isPlaying = false,
            playbackSpeed = 1f,
            nativeState = MediaPlayerNativeState.Idle,
            duration = Duration.ZERO,
            position = Duration.ZERO
        )
    )

    init {
        // Analytics receives the flow itself, not a snapshot.
        playerAnalytics.onPlayerInit(state)
    }

    /**
     * These getters read the player directly, while state can lag by up to one polling interval.
     */
    override val isPlaying: Boolean
        get() = exoPlayer.isPlaying

    override val position: Duration
        get() = exoPlayer.currentPosition.milliseconds

    override val duration: Duration
        get() = exoPlayer.duration.milliseconds

    override var playbackSpeed: Float
        get() = exoPlayer.playbackParameters.speed
        set(speed) {
            // The new speed reaches state.playbackSpeed only on the next poll.
            exoPlayer.setPlaybackSpeed(speed)
        }

    /**
     * Order matters: the source is set and prepared before the speed reset and the seek. State is
     * updated last, with the requested start position, and duration stays ZERO until polling reads
     * it.
     */
    override fun load(playable: PlayerMedia) {
        // initialize observers
        mediaControllerManager.initialize()

        exoPlayer.setMediaSource(playable.toMediaSource())
        exoPlayer.prepare()

        // Resets the speed on every load, so a previous item's speed does not carry over.
        playbackSpeed = 1f

        playable.playbackPosition?.let {
            seekTo(it)
        }

        state.update { previous ->
            previous.copy(
                playable = playable,
                metadata = null,
                duration = Duration.ZERO,
                position = playable.playbackPosition ?: Duration.ZERO
            )
        }
    }

    override fun updateMetadata(metadata: MediaMetadata) {
        // Returns quietly when nothing is loaded.
        val currentMediaItem = exoPlayer.currentMediaItem ?: return
        val newMediaItemBuilder = currentMediaItem.buildUpon()

        // Index 0 is the only item, since load replaces everything through setMediaSource.
        exoPlayer.replaceMediaItem(0, newMediaItemBuilder.applyMetadata(metadata).build())
    }

    override fun play() {
        // restart from the beginning once playback has ended
        if (exoPlayer.playbackState == Player.STATE_ENDED) {
            // Without this, play in the ended state would not restart playback.
            exoPlayer.seekTo(0)
        }

        exoPlayer.play()
    }

    override fun pause() {
        exoPlayer.pause()
    }

    override fun stop() {
        // playable is cleared before exoPlayer.stop(), so the idle callback that stop triggers
        // finds no media and does not call stop again.
        playerAnalytics.reportPlayerPause()

        // reset state
        state.update { it.copy(playable = null) }

        // release observers
        mediaControllerManager.release()

        // reset player
        exoPlayer.stop()
    }

    override fun rewindBack(on: Duration) {
        // Based on the live player position: at 1:00, rewinding back by 15 s seeks to 45000 ms.
        exoPlayer.seekTo((position - on).inWholeMilliseconds)
    }

    override fun rewindForward(on: Duration) {
        // At 1:00, rewinding forward by 30 s seeks to 90000 ms.
        exoPlayer.seekTo((position + on).inWholeMilliseconds)
    }

    override fun seekTo(position: Duration) {
        exoPlayer.seekTo(position.inWholeMilliseconds)
    }

    override fun release() {
        // The lazy delegate initializes only once, so later calls reach this same released
        // instance.
        mediaControllerManager.release()

        exoPlayer.release()
    }

    override fun <T : Any> nativePlayer(): T {
        // The cast is unchecked; a T other than a type ExoPlayer implements fails with
        // ClassCastException where the result is used.
        return exoPlayer as T
    }

    private fun startListenPosition() {
        // Each emission of intervalFlow(500 ms) copies speed, duration and position into state.
        // The job lives in scope until cancelled.
        positionListenerJob = intervalFlow(500.milliseconds)
            .onEach {
                state.update { previous ->
                    previous.copy(
                        playbackSpeed = playbackSpeed,
                        duration = if (exoPlayer.duration == C.TIME_UNSET) {
                            Duration.ZERO
                        } else {
                            exoPlayer.duration.milliseconds
                        },
                        position = exoPlayer.currentPosition.milliseconds
                    )
                }
            }
            .launchIn(scope)
    }

    private fun stopListenPosition() {
        positionListenerJob?.cancel()
    }

    /**
     * Any unrecognized value falls back to Idle.
     */
    private fun Int.toNativeState(): MediaPlayerNativeState {
        return when (this) {
            Player.STATE_IDLE -> MediaPlayerNativeState.Idle
            Player.STATE_BUFFERING -> MediaPlayerNativeState.Buffering
            Player.STATE_READY -> MediaPlayerNativeState.Ready
            Player.STATE_ENDED -> MediaPlayerNativeState.Ended
            else -> MediaPlayerNativeState.Idle
        }
    }

    private fun PlayerMedia.toMediaSource(): MediaSource {
        val url = this.url

        // A new HTTP factory is made for each load. Its user agent is built from the package
        // bundle name, and every request carries the Referer header.
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(context, appInfo.packageBundleName))
            .setDefaultRequestProperties(appInfo.getRefererHeader())

        // Live media goes through HLS, the rest through a progressive source. Chunkless
        // preparation uses the playlist's declared formats instead of loading segments first. A
        // max live speed of 1.02 lets speed control catch up at most 2% faster than real time.
        return if (isLive) {
            HlsMediaSource.Factory(dataSourceFactory)
                .setAllowChunklessPreparation(true)
                .createMediaSource(
                    MediaItem.Builder()
                        .setLiveConfiguration(
                            MediaItem.LiveConfiguration.Builder()
                                .setMaxPlaybackSpeed(1.02f)
                                .build()
                        )
                        .setUri(url)
                        .applyMetadata(playable = this)
                        .build()
                )
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                    MediaItem.Builder()
                        .setUri(url)
                        .applyMetadata(playable = this)
                        .build()
                )
        }
    }

    private fun AppInfo.getRefererHeader(): Map<String, String> {
        // The Referer value is the package bundle name, not a URL.
        return mapOf(
            "Referer" to packageBundleName
        )
    }

    private fun MediaItem.Builder.applyMetadata(playable: PlayerMedia): MediaItem.Builder {
        // Media without metadata makes load throw IllegalArgumentException here, before the source
        // is set.
        val metadata = requireNotNull(playable.metadata)
        return applyMetadata(metadata)
    }

    private fun MediaItem.Builder.applyMetadata(model: MediaMetadata): MediaItem.Builder {
        // subtitle becomes the artist. A null artworkUrl leaves the artwork unset.
        return setMediaMetadata(
            androidx.media3.common.MediaMetadata.Builder()
                .setTitle(model.title)
                .setArtist(model.subtitle)
                .setArtworkUri(model.artworkUrl?.let { Uri.parse(it) })
                .build()
        )
    }
}
