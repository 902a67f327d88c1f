/*
 * Runs the fullscreen audio player screen and switches between a live radio layout and a podcast
 * layout, depending on which media the shared MediaPlayer has loaded. On init it loads the route's
 * audio unless the player already holds an equal AudioModel. It then subscribes to the player
 * state, the selected station and the program schedule, and each of these patches
 * AudioPlayerScreenState through updateState. Moving between radio and podcast relies on
 * AudioPlayerMedia.previousAudio: going to radio stores the podcast media with its speed and
 * position, and going back reloads that stored media. The drag flag and the saved position keep
 * the dragged time on screen until playback resumes.
 */
package ru.valvario.radio.ui.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.properties.Delegates
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.time.DurationFormat
import ru.valvario.core.time.format
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.player.api.MediaPlayer
import ru.valvario.player.api.MediaPlayerState
import ru.valvario.player.api.PlayerMediaAnalyticsParams
import ru.valvario.radio.api.AudioPlayerRoute
import ru.valvario.radio.api.audioModel
import ru.valvario.radio.api.domain.model.AudioModel
import ru.valvario.radio.api.domain.model.RadioStation
import ru.valvario.radio.domain.interactor.RadioInteractorImpl
import ru.valvario.radio.domain.interactor.currentProgramTitle
import ru.valvario.radio.domain.model.AudioPlayerMedia
import ru.valvario.radio.ui.Strings
import ru.valvario.radio.ui.stationselection.RadioStationSelectionDialogModel
import ru.valvario.radio.utils.RadioAnalytics
import ru.valvario.radio.utils.isAudioLive
import ru.valvario.radio.utils.seekToStartIfNearEnd
import ru.valvario.radio.utils.toAudioModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayerContentModel
import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayerModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.warningCircleMediumStroked

@Suppress("LargeClass")
class AudioPlayerViewModel(
    private val route: AudioPlayerRoute,
    private val player: MediaPlayer,
    private val radioInteractor: RadioInteractorImpl,
    private val analytics: RbcAnalytics,
    private val radioAnalytics: RadioAnalytics
) : BaseViewModel<AudioPlayerScreenState>() {

    /**
     * Set by onDragStarted and cleared by onDragStopped. While it is true, getPodcastTimeText
     * keeps showing savedPodcastPosition even if the player is playing.
     */
    private var isProgressBarDragging = false
    /**
     * Written on every drag progress change and read by getPodcastTimeText in place of the player
     * position. It is cleared only when a time text is built while the bar is not being dragged
     * and the player is playing.
     */
    private var savedPodcastPosition: Duration? = null
    /**
     * One fixed step, shared by the rewind-back and rewind-forward buttons.
     */
    private val rewindDuration = 20.toDuration(DurationUnit.SECONDS)
    /**
     * The observer runs on every assignment, including one that keeps the same value, but not for
     * the initial 1f. The speed shown on screen and the player's speed therefore only stay in step
     * after the first assignment in onStateInit.
     */
    private var playbackSpeed: Float by Delegates.observable(1f) { _, _, speed ->
        // Only Podcast content shows the speed, truncated by toInt; the player gets it in any case.
        updateState { with(it) {
            copy(
                content = content.copy(
                    player = content.player.copy(
                        content = (content.player.content as? AudioPlayerContentModel.Podcast)
                            ?.copy(playbackSpeed = speed.toInt()) ?: content.player.content
                    )
                )
            )
        } }
        player.playbackSpeed = speed
    }

    /**
     * The icon and the dialog are off only when exactly one station is known. An empty list, such
     * as before loadRadioStations finishes, counts as enabled.
     */
    private val isStationSelectionDialogEnabled: Boolean
        get() = radioInteractor.radioStations.size != 1

    /**
     * Uses the player's reported duration once it is positive. Otherwise it falls back to the
     * route's model, even when the loaded media has since changed through goToRadio or a station
     * switch.
     */
    private val duration: Duration
        get() {
        val duration = player.state.value.duration
        return if (duration > Duration.ZERO) duration else route.audioModel.duration
    }

    /**
     * Built from the route and the current player snapshot, before onStateInit may load new media.
     * onPlayerStateChange later replaces the title, texts and content.
     */
    override fun initialState(): AudioPlayerScreenState {
        val navigationModel = NavigationBarModel(
            title = if (route.audioModel.isLive) {
                Strings.localized().radioFullscreenRadioTitle
            } else {
                Strings.localized().radioFullscreenPodcastTitle
            },
            onBackClickAction = ::onBackPressed,
            actionIcon = IconPack.warningCircleMediumStroked,
            onActionIconClickAction = {
                val audioPlayerMedia = player.getAudioPlayerMedia()
                val audioModel = audioPlayerMedia?.audioModel
                radioAnalytics.reportFeedbackButtonClicked()
                if (audioModel != null) {
                    val feedbackSource =
                        FeedbackRoute.Source.Audio(
                            id = audioModel.audioUrl,
                            title = createFeedbackTitle(audioModel),
                            category = audioModel.artist.ifEmpty { audioModel.subtitle },
                            photoUrl = audioModel.imageUrl,
                            isLive = audioModel.isLive
                        )
                    // The source is passed to the feedback route as a JSON string rather than as
                    // an object.
                    navigateTo(FeedbackRoute(Json.encodeToString<FeedbackRoute.Source>(feedbackSource)))
                }
            }
        )

        // The image comes from the loaded media while the title and artist come from the route, so
        // the image is empty until something is loaded.
        val audioPlayerMedia = player.getAudioPlayerMedia()
        val playerModel = AudioPlayerModel(
            imageUrl = audioPlayerMedia?.audioModel?.imageUrl.orEmpty(),
            title = route.audioModel.title,
            artist = route.audioModel.artist,
            isPlaying = player.state.value.isPlaying,
            onPlayPauseClick = {
                if (player.isPlaying) {
                    radioAnalytics.reportFullscreenPlayerPauseButtonClicked()
                    player.pause()
                } else {
                    player.seekToStartIfNearEnd()
                    radioAnalytics.reportFullscreenPlayerPlayButtonClicked()
                    player.play()
                }
            },
            content = createPlayerContent(audio = route.audioModel)
        )

        return AudioPlayerScreenState(
            navigationBar = navigationModel,
            content = AudioPlayerScreenState.Content(
                player = playerModel,
                dialog = null
            )
        )
    }

    override fun onStateInit() {
        // Copies the player's speed first, so the Podcast content shows it. The setter also writes
        // the same value back to the player.
        playbackSpeed = player.playbackSpeed

        val audioModel = route.audioModel
        val audioPlayerMedia = player.getAudioPlayerMedia()

        // Playback is left untouched when the loaded media's AudioModel equals the route's.
        // Otherwise the route's audio is loaded and started.
        if (audioModel != audioPlayerMedia?.audioModel) {
            // Live audio takes the interactor's current program title, and only live audio carries
            // a station id and name for analytics.
            val title = if (route.audioModel.isLive) {
                radioInteractor.currentProgramTitle
            } else {
                route.audioModel.title
            }
            player.load(
                AudioPlayerMedia(
                    audioModel = route.audioModel,
                    title = title,
                    analyticsParams = PlayerMediaAnalyticsParams(
                        radioStationId = if (route.audioModel.isLive) radioInteractor.selectedStation?.id else null,
                        radioStationName = if (route.audioModel.isLive) radioInteractor.selectedStation?.name else null
                    )
                )
            )

            // The automatic start is reported as a play-button click.
            radioAnalytics.reportFullscreenPlayerPlayButtonClicked()
            player.play()
        }

        // Stations are requested only when none is selected. Nothing waits for the result, and
        // later station updates arrive through subscribeSelectedStation.
        if (radioInteractor.selectedStation == null) {
            viewModelScope.launch {
                radioInteractor.loadRadioStations()
            }
        }

        subscribePlayerState()
        subscribeSelectedStation()
        subscribeRadioProgramSchedule()
    }

    private fun subscribePlayerState() {
        // An exception thrown by onPlayerStateChange or by the flow is reported, and the catch
        // then ends this collection.
        player.state
            .onEach(::onPlayerStateChange)
            .catch { analytics.reportException(it) }
            .launchIn(viewModelScope)
    }

    private fun subscribeSelectedStation() {
        // Each non-null station triggers a schedule request and refreshes the station name and
        // frequency. This happens only when Radio content is shown; Podcast content is left as it
        // is.
        radioInteractor.selectedStationFlow.filterNotNull().onEach { selectedStation ->
            radioInteractor.getRadioProgramSchedule(selectedStation.metaUrl)

            updateState { with(it) {
                copy(
                    content = content.copy(
                        player = content.player.copy(
                            content = (content.player.content as? AudioPlayerContentModel.Radio)?.let { model ->
                                model.copy(
                                    selectedStationName = selectedStation.name,
                                    selectedStationFrequency = selectedStation.formattedFrequency?.let {
                                        Strings.localized().formatFrequency(it)
                                    }
                                )
                            } ?: content.player.content
                        )
                    )
                )
            } }
        }.launchIn(viewModelScope)
    }

    private fun subscribeRadioProgramSchedule() {
        // Only the current program is used, and null schedules or programs are dropped.
        radioInteractor.radioProgramScheduleFlow
            .map { it?.current }
            .filterNotNull()
            .onEach { program ->
                if (player.getAudioPlayerMedia().isAudioLive) {
                    // Title and artist are replaced only while live media is loaded, so a
                    // podcast's texts are never overwritten by the schedule.
                    updateState { with(it) {
                        copy(
                            content = content.copy(
                                player = content.player.copy(
                                    title = program.title,
                                    artist = program.artist.orEmpty()
                                )
                            )
                        )
                    } }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun onPlayerStateChange(playerState: MediaPlayerState) {
        // Any playable that is not an AudioPlayerMedia leaves the screen unchanged.
        val media = playerState.playable as? AudioPlayerMedia
        if (media != null) {
            // Schedule values are read from the interactor's latest snapshot at the moment of each
            // player emission.
            val currentProgram = radioInteractor.radioProgramSchedule?.current
            val currentProgramTitle =
                currentProgram?.title ?: Strings.localized().radioLiveStream
            val currentProgramArtist = currentProgram?.artist.orEmpty()

            // Title priority for live media: stream metadata, then the current program, then the
            // localized live-stream text. For a podcast: metadata, then the route title, but only
            // if the route itself is a podcast, then "". For example, opening a live route and
            // tapping to-podcast with no metadata gives an empty title.
            val title = if (media.isLive) {
                playerState.actualMetadata?.title ?: currentProgramTitle
            } else {
                playerState.actualMetadata?.title
                    ?: (if (route.audioModel.isLive) null else route.audioModel.title)
                    ?: ""
            }
            // Follows the same fallback order as the title, but podcasts use the metadata subtitle
            // instead of the artist.
            val artist = if (media.isLive) {
                playerState.actualMetadata?.artist ?: currentProgramArtist
            } else {
                playerState.actualMetadata?.subtitle
                    ?: (if (route.audioModel.isLive) null else route.audioModel.subtitle)
                    ?: ""
            }

            // Unlike initialState, the bar title follows the loaded media, so it changes when the
            // user moves between radio and podcast.
            updateState { with(it) {
                copy(
                    navigationBar = navigationBar.copy(
                        title = if (media.isLive) {
                            Strings.localized().radioFullscreenRadioTitle
                        } else {
                            Strings.localized().radioFullscreenPodcastTitle
                        },
                    ),
                    content = content.copy(
                        player = content.player.copy(
                            imageUrl = player.getAudioPlayerMedia()?.audioModel?.imageUrl.orEmpty(),
                            title = title,
                            artist = artist,
                            isPlaying = playerState.isPlaying,
                            content = createPlayerContent(audio = media.audioModel)
                        )
                    )
                )
            } }

            // For live media, schedule polling is stopped while playing and started from the
            // selected station's metaUrl while paused. Podcasts do not touch polling.
            if (media.isLive) {
                if (playerState.isPlaying) {
                    radioInteractor.stopRadioStationProgramsScheduleUpdates()
                } else radioInteractor.selectedStation?.metaUrl?.let { url ->
                    radioInteractor.startRadioStationProgramsScheduleUpdates(url)
                }
            }
        }
    }

    private fun createPlayerContent(audio: AudioModel): AudioPlayerContentModel {
        return if (audio.isLive) {
            val selectedStation = radioInteractor.selectedStation
            AudioPlayerContentModel.Radio(
                selectedStationName = selectedStation?.name.orEmpty(),
                selectedStationFrequency = selectedStation?.formattedFrequency?.let {
                    Strings.localized().formatFrequency(it)
                },
                isLive = player.isPlaying,
                shouldShowSelectedStationIcon = isStationSelectionDialogEnabled,
                shouldShowToPodcast = player.getAudioPlayerMedia()?.previousAudio != null,
                onToPodcastClick = ::onToPodcastClick,
                onToLiveClick = ::onToLiveClick,
                onSelectedStationClick = ::showDialogIfNeeded,
            )
        } else {
            AudioPlayerContentModel.Podcast(
                duration = getPodcastDurationText(),
                progress = getPodcastProgress(),
                playbackSpeed = playbackSpeed.toInt(),
                time = getPodcastTimeText(),
                onDragStarted = ::onDragStarted,
                onDragStopped = ::onDragStopped,
                onDragProgressChange = ::onDragProgressChange,
                onRewindForwardClick = ::rewindForward,
                onRewindBackClick = ::rewindBack,
                onToRadioClick = ::goToRadio,
                onPlaybackSpeedClick = ::changePlaybackSpeed
            )
        }
    }

    private fun getPodcastProgress(): Float {
        // Position divided by duration gives a Double fraction; for example, 90 s of 600 s gives
        // 0.15.
        return (player.state.value.position / duration).toFloat()
    }

    private fun getPodcastDurationText(): String {
        // More than one whole hour means at least two hours. A 1 h 59 min podcast has inWholeHours
        // equal to 1 and still uses the minute format.
        return if (duration.inWholeHours > 1) {
            duration.format(DurationFormat.HourAndMinuteFull)
        } else {
            duration.format(DurationFormat.MinuteAtLeastOne)
        }
    }

    // The dragged position is shown until playback continues after the drag ends.
    private fun getPodcastTimeText(current: Duration = player.state.value.position): String {
        // The saved value is captured before the clearing below, so the call that clears it still
        // returns the dragged position once.
        val actualCurrent = savedPodcastPosition ?: current

        if (isProgressBarDragging.not() && player.isPlaying) {
            savedPodcastPosition = null
        }

        return (actualCurrent to duration).format(
            format = if (duration.inWholeHours > 1) {
                DurationFormat.HourMinuteAndSecond
            } else {
                DurationFormat.MinuteAndSecond
            }
        )
    }

    private fun createFeedbackTitle(audio: AudioModel): String {
        val selectedStation = radioInteractor.selectedStation
        // For live audio with a selected station, the title is the station name plus its frequency
        // using a ". " separator. Without a frequency it is the name alone; otherwise it is the
        // audio title.
        return if (audio.isLive && selectedStation != null) {
            val frequencyText = selectedStation.formattedFrequency?.let {
                Strings.localized().formatFrequency(frequency = it, separator = ". ")
            }

            if (frequencyText != null) selectedStation.name + frequencyText else selectedStation.name
        } else {
            audio.title
        }
    }

    private fun changePlaybackSpeed() {
        // Ignored while paused. Any speed other than 1 (for example a restored 1.5) becomes 1, and
        // 1 becomes 2.
        if (player.isPlaying) {
            playbackSpeed = if (playbackSpeed == 1f) 2f else 1f
            radioAnalytics.reportSpeedButtonClicked(playbackSpeed.toInt())
        }
    }

    @Suppress("FunctionName")
    private fun rewindBack() {
        // Rewinding is ignored while paused.
        if (player.isPlaying) {
            player.rewindBack(rewindDuration)
            radioAnalytics.reportSeekBackwardButtonClicked()
        }
    }

    @Suppress("FunctionName")
    private fun rewindForward() {
        if (player.isPlaying) {
            player.rewindForward(rewindDuration)
            radioAnalytics.reportSeekForwardButtonClicked()
        }
    }

    private fun goToRadio() {
        // Without a selected station the button does nothing.
        val currentStation = radioInteractor.selectedStation ?: return
        val state = player.state.value

        player.load(
            playable = currentStation.createAudioPlayerMedia(
                previousAudio = player.getAudioPlayerMedia()?.copy(
                    playbackSpeed = playbackSpeed,
                    playbackPosition = state.position
                )
            )
        )

        radioAnalytics.reportFullscreenPlayerPlayButtonClicked()
        player.play()
        radioAnalytics.reportToRadioButtonClicked()
    }

    /**
     * Loads the stored media and restores its speed through the observable setter, which also sets
     * the player speed before play. Nothing happens when there is no previous audio.
     */
    private fun onToPodcastClick() =
        player.getAudioPlayerMedia()?.previousAudio?.let { previousAudio ->
            player.load(previousAudio)
            radioAnalytics.reportFullscreenPlayerPlayButtonClicked()
            playbackSpeed = previousAudio.playbackSpeed
            player.play()
            radioAnalytics.reportToPodcastButtonClicked()
        }

    @Suppress("FunctionName")
    private fun onToLiveClick() {
        // Loading the live media again starts it at the live edge instead of the paused position.
        player.getAudioPlayerMedia()?.takeIf { it.isLive }?.let { liveMedia ->
            player.load(liveMedia)
            radioAnalytics.reportFullscreenPlayerPlayButtonClicked()
            player.play()
        }
    }

    private fun showDialogIfNeeded() {
        // With exactly one station the click is ignored.
        if (isStationSelectionDialogEnabled.not()) return
        radioAnalytics.reportStreamListDialogOpenedFromFullscreen()
        updateState { with(it) {
            // The dialog lives in screen state. Dismissing it or choosing a station sets it back
            // to null.
            copy(
                content = content.copy(
                    dialog = RadioStationSelectionDialogModel(
                        radioStations = radioInteractor.radioStations,
                        onDismissRequest = {
                            radioAnalytics.reportStreamListDialogCancelledFromFullscreen()
                            updateState { with(it) { copy(content = content.copy(dialog = null)) } }
                        },
                        onSelectedRadioStationChange = ::onSelectedRadioStationChange
                    )
                )
            )
        } }
    }

    private fun onSelectedRadioStationChange(station: RadioStation) {
        updateState { with(it) { copy(content = content.copy(dialog = null)) } }

        // Reloads unless the same station is already playing live. For example, picking the
        // current station while paused restarts it, and picking it while a podcast plays switches
        // to live.
        val isSameStationSelected = station == radioInteractor.selectedStation
        val isPlaying = player.state.value.isPlaying
        val isLive = player.state.value.playable.isAudioLive

        if (!isSameStationSelected || !isPlaying || !isLive) {
            radioAnalytics.reportStreamChangedFromFullscreen(station)
            radioInteractor.setSelectedRadioStation(station)

            // The existing previousAudio is carried over, so the to-podcast button still returns
            // to the same podcast after a station change.
            player.load(station.createAudioPlayerMedia(player.getAudioPlayerMedia()?.previousAudio))
            radioAnalytics.reportFullscreenPlayerPlayButtonClicked()
            player.play()
        }
    }

    private fun onDragProgressChange(progress: Float) {
        // The drag fraction is scaled by duration; for example, 0.25 of a 40 min podcast gives 10
        // min.
        val newPosition = duration * progress.toDouble()
        savedPodcastPosition = newPosition

        // Only the time text follows the drag here; the progress value comes from the next player
        // emission.
        updateState { with(it) {
            copy(
                content = content.copy(
                    player = content.player.copy(
                        content = (content.player.content as? AudioPlayerContentModel.Podcast)?.let { content ->
                            content.copy(
                                time = getPodcastTimeText(newPosition)
                            )
                        } ?: content.player.content
                    )
                )
            )
        } }
    }

    private fun onDragStarted() {
        isProgressBarDragging = true
    }

    private fun onDragStopped(progress: Float) {
        isProgressBarDragging = false
        // Seeks once on release, using the same fraction-to-duration scaling. savedPodcastPosition
        // stays until a later time text is built while playing.
        player.seekTo(duration * progress.toDouble())
    }

    private fun RadioStation.createAudioPlayerMedia(
        previousAudio: AudioPlayerMedia? = null,
    ): AudioPlayerMedia {
        // Live media built from a station always carries the station's id and name for analytics,
        // plus the interactor's current program title.
        return AudioPlayerMedia(
            audioModel = toAudioModel(),
            title = radioInteractor.currentProgramTitle,
            previousAudio = previousAudio,
            analyticsParams = PlayerMediaAnalyticsParams(
                radioStationId = id,
                radioStationName = name
            )
        )
    }

    /**
     * Returns null when nothing is loaded or when the playable is some other type.
     */
    private fun MediaPlayer.getAudioPlayerMedia() = state.value.playable as? AudioPlayerMedia
}
