/*
 * Backs an embedded podcast episode player: it fetches the episode from the repository, mirrors
 * the injected MediaPlayer's state into a PodcastPlayerModel, and turns drag and play/pause events
 * from that model back into player calls. onStateInit starts the fetch and subscribes to
 * player.state, and every emission is rebuilt through onPlayerStateChanged and createState. The
 * built model's callbacks route back into the drag and click handlers. Three mutable fields tie
 * these paths together, and savedPodcastPosition keeps a dragged position until this episode is
 * actually playing.
 */
package ru.valvario.radio.ui.podcastblockplayer

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.time.DurationFormat
import ru.valvario.core.time.format
import ru.valvario.player.api.MediaPlayer
import ru.valvario.player.api.MediaPlayerState
import ru.valvario.player.api.PlayerMedia
import ru.valvario.radio.api.domain.model.AudioModel
import ru.valvario.radio.api.ui.PodcastBlockPlayerModel
import ru.valvario.radio.data.repository.RadioRepository
import ru.valvario.radio.domain.model.AudioPlayerMedia
import ru.valvario.radio.domain.model.toAudioModel
import ru.valvario.radio.utils.RadioAnalytics
import ru.valvario.radio.utils.seekToStartIfNearEnd
import ru.valvario.uikit.component.radio.podcastplayer.PodcastPlayerModel

class PodcastBlockPlayerViewModel(
    private val model: PodcastBlockPlayerModel,
    private val repository: RadioRepository,
    private val player: MediaPlayer,
    private val radioAnalytics: RadioAnalytics,
) : BaseViewModel<PodcastBlockPlayerState>() {
    /**
     * Stays null until the fetch succeeds; while null the state shows loading, content is null and
     * play clicks are ignored.
     */
    private var audioModel: AudioModel? = null
    private var isProgressBarDragging = false
    /**
     * Set by dragging; it overrides the player position for progress and time text and is the
     * start position for the next load.
     */
    private var savedPodcastPosition: Duration? = null

    // Prefers the player's duration, falling back to the episode metadata.
    private fun getDuration() =
        player.duration.takeIf { it.isPositive() } ?: audioModel?.duration ?: Duration.ZERO

    override fun initialState(): PodcastBlockPlayerState =
        PodcastBlockPlayerState(
            isLoading = true,
            content = null,
        )

    /**
     * The player subscription starts without waiting for the fetch, so emissions before it
     * completes build a loading state with no content.
     */
    override fun onStateInit() {
        viewModelScope.launch {
            repository
                .getMavePodcast(
                    baseUrl = model.baseUrl,
                    podcast = model.podcast,
                    episode = model.episode,
                )
                .onSuccess {
                    audioModel = it.toAudioModel()
                    // Only success is handled; on failure the initial loading state remains.
                    updateState { with(it) { createState(isPlaying = false, currentPosition = Duration.ZERO, audioModel?.duration ?: Duration.ZERO) } }
                }
        }

        player.state
            .onEach(::onPlayerStateChanged)
            .launchIn(viewModelScope)
    }

    private fun onPlayerStateChanged(state: MediaPlayerState) {
        updateState { with(it) {
            // If the player holds this episode, the state is live; if this episode is the player's
            // previous audio, its stored position is shown paused; otherwise it shows zero.
            when (val playable = state.playable) {
                is AudioPlayerMedia if playable.audioModel == audioModel -> {
                    createState(isPlaying = state.isPlaying, currentPosition = state.position, duration = getDuration())
                }

                is AudioPlayerMedia if playable.previousAudio?.audioModel == audioModel -> {
                    // For example, previous audio stopped at 12 minutes of a 30 minute episode
                    // yields position 12:00 and duration 30:00, not playing.
                    val position = playable.previousAudio?.playbackPosition ?: Duration.ZERO
                    val duration = playable.previousAudio?.audioModel?.duration ?: Duration.ZERO
                    createState(isPlaying = false, currentPosition = position, duration = duration)
                }

                else -> {
                    createState(isPlaying = false, currentPosition = Duration.ZERO, audioModel?.duration ?: Duration.ZERO)
                }
            }
        } }
    }

    /**
     * Progress is (saved or current position) divided by duration, for example 90 s of 360 s gives
     * 0.25. The callbacks capture the duration this state was built with.
     */
    private fun createState(
        isPlaying: Boolean,
        currentPosition: Duration,
        duration: Duration,
    ): PodcastBlockPlayerState =
        PodcastBlockPlayerState(
            isLoading = audioModel == null,
            content =
                audioModel?.let { audio ->
                    PodcastPlayerModel(
                        title = audio.title,
                        artist = audio.subtitle,
                        imageUrl = audio.imageUrl,
                        duration = duration.format(DurationFormat.MinuteAtLeastOne),
                        isPlaying = isPlaying,
                        progress = ((savedPodcastPosition ?: currentPosition) / duration).toFloat(),
                        time = getPodcastTime(duration, currentPosition),
                        onDragProgressChange = { onDragProgressChange(duration, it) },
                        onDragStarted = ::onDragStarted,
                        onDragStopped = { onDragStopped(duration, it) },
                        onPlayPauseClick = ::onPlayPauseButtonClick,
                    )
                },
        )

    private fun onDragProgressChange(
        duration: Duration,
        progress: Float,
    ) {
        // A 40 minute duration at progress 0.5 gives 20 minutes; only the displayed content
        // changes here, and the player is not moved until the drag stops.
        val timesValue = duration * progress.toDouble()
        savedPodcastPosition = timesValue
        updateState { with(it) {
            copy(
                content =
                    content?.copy(
                        progress = progress,
                        time = getPodcastTime(duration, timesValue),
                    ),
            )
        } }
    }

    internal fun onDragStarted() {
        isProgressBarDragging = true
    }

    private fun onDragStopped(
        duration: Duration,
        progress: Float,
    ) {
        isProgressBarDragging = false
        // When another media is loaded, no seek happens; the saved drag position is applied on the
        // next play click instead.
        if (isCurrentAudioModel(player.state.value.playable)) {
            player.seekTo(duration * progress.toDouble())
        }
    }

    internal fun onPlayPauseButtonClick() {
        val currentAudioModel = audioModel ?: return
        val playable = player.state.value.playable

        when {
            !isCurrentAudioModel(playable) -> {
                // Start position priority: the dragged position, then the stored position if the
                // player's previous audio is this episode, else zero.
                val initialSeconds = savedPodcastPosition ?: playable?.let { getPreviousAudioPositionForCurrent(it) } ?: 0.seconds
                player.load(
                    AudioPlayerMedia(
                        audioModel = currentAudioModel,
                        playbackPosition = initialSeconds,
                    ),
                )
                radioAnalytics.reportPodcastArticlePlayerPlayButtonClicked()
                player.seekToStartIfNearEnd(initialSeconds, getDuration())
                player.play()
            }

            // With the first branch covering a null or foreign playable, these two branches split
            // the remaining case on the playing flag.
            isCurrentAudioModel(playable) && !player.isPlaying -> {
                radioAnalytics.reportPodcastArticlePlayerPlayButtonClicked()
                player.seekToStartIfNearEnd()
                player.play()
            }

            // Pausing only happens when this episode is the loaded media and the player reports
            // playing.
            isCurrentAudioModel(playable) && player.isPlaying -> {
                radioAnalytics.reportPodcastArticlePlayerPauseButtonClicked()
                player.pause()
            }
        }
    }

    private fun getPodcastTime(duration: Duration, currentPosition: Duration): String {
        val playable = player.state.value.playable
        // Read before the reset below, so the render that clears the saved position still shows it
        // and later renders use the player position.
        val currentPositionToShow = savedPodcastPosition ?: currentPosition

        // Once this episode is actually playing and not being dragged, the player position takes over.
        if (!isProgressBarDragging && player.isPlaying && isCurrentAudioModel(playable)) {
            savedPodcastPosition = null
        }

        // The hour format starts at two whole hours: 1 h 30 min has inWholeHours 1 and uses
        // MinuteAndSecond.
        val durationFormat = if (duration.inWholeHours > 1) DurationFormat.HourMinuteAndSecond else DurationFormat.MinuteAndSecond
        return (currentPositionToShow to duration).format(format = durationFormat)
    }

    /**
     * Matches by equality of audioModel, so a fresh AudioPlayerMedia for the same episode still
     * counts as current.
     */
    private fun isCurrentAudioModel(playable: PlayerMedia?) =
        playable is AudioPlayerMedia && playable.audioModel == audioModel

    /**
     * Returns the previous audio's playback position only when that previous audio is this
     * episode; any other media gives null.
     */
    private fun getPreviousAudioPositionForCurrent(
        playable: PlayerMedia,
    ): Duration? = when {
        playable is AudioPlayerMedia -> {
            val previousAudio = playable.previousAudio

            if (!isCurrentAudioModel(previousAudio)) {
                null
            } else {
                previousAudio?.playbackPosition
            }
        }

        else -> null
    }
}
