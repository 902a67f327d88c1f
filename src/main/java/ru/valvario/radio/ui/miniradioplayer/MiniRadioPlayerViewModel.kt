/*
 * Builds the mini radio player's screen state from the selected station and the media player's
 * state, and handles its play, pause and retry taps. The initial state shows loading and carries
 * the play/pause callback. onStateInit loads stations only when none is selected, then subscribes
 * to two flows. Player-state updates refresh isPlaying and switch program-schedule updates on or
 * off. Each non-null selected station clears loading and error and sets the name. Errors carry a
 * retry that resets to loading and reloads the stations.
 */
package ru.valvario.radio.ui.miniradioplayer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.player.api.MediaPlayer
import ru.valvario.player.api.PlayerMediaAnalyticsParams
import ru.valvario.radio.api.domain.model.RadioStation
import ru.valvario.radio.domain.interactor.RadioInteractorImpl
import ru.valvario.radio.domain.interactor.currentProgramTitle
import ru.valvario.radio.domain.model.AudioPlayerMedia
import ru.valvario.radio.ui.Strings
import ru.valvario.radio.utils.RadioAnalytics
import ru.valvario.radio.utils.isAudioLive
import ru.valvario.radio.utils.toAudioModel
import ru.valvario.uikit.component.radio.miniradioplayer.MiniRadioPlayerModel

class MiniRadioPlayerViewModel(
    private val radioInteractor: RadioInteractorImpl,
    private val player: MediaPlayer,
    private val radioAnalytics: RadioAnalytics,
) : BaseViewModel<MiniRadioPlayerState>() {

    /**
     * True only when three things hold: the loaded media is an AudioPlayerMedia, its audio model
     * equals the selected station's model, and the player reports playing. If audio from another
     * source is playing, this returns false.
     */
    private fun isPlaying(): Boolean {
        val media = player.state.value.playable
        return media is AudioPlayerMedia &&
            media.audioModel == radioInteractor.selectedStation?.toAudioModel() &&
            player.isPlaying
    }

    override fun initialState(): MiniRadioPlayerState = MiniRadioPlayerState(
        radioPlayer = MiniRadioPlayerModel(
            isLoading = true,
            error = null,
            content = MiniRadioPlayerModel.Content(
                stationName = radioInteractor.selectedStation
                    ?.getStationNameWithFrequency()
                    .orEmpty(),
                isPlaying = isPlaying(),
                onPlayPauseClick = {
                    val station = radioInteractor.selectedStation
                    if (isPlaying()) {
                        radioAnalytics.reportMiniPlayerPauseButtonClicked()
                        player.pause()
                    } else {
                        // With no station selected, a play tap shows the error, which has a retry,
                        // instead of loading anything.
                        if (station == null) updateState { with(it) { copy(radioPlayer = radioPlayer.copy(error = createMiniRadioPlayerError())) } }
                        else {
                            // New media is loaded only when isAudioLive is false for the current
                            // playable. Otherwise play() resumes what is already loaded.
                            if (!player.state.value.playable.isAudioLive) {
                                player.load(
                                    AudioPlayerMedia(
                                        audioModel = station.toAudioModel(),
                                        title = radioInteractor.currentProgramTitle,
                                        analyticsParams = PlayerMediaAnalyticsParams(
                                            radioStationId = station.id,
                                            radioStationName = station.name,
                                        ),
                                    ),
                                )
                            }
                            radioAnalytics.reportMiniPlayerPlayButtonClicked()
                            player.play()
                        }
                    }
                },
            ),
        ),
    )

    override fun onStateInit() {
        // When a station is already selected, no load is needed, because subscribeSelectedStation
        // picks that station up from the flow.
        if (radioInteractor.selectedStation == null) loadRadioStations()
        subscribePlayerState()
        subscribeSelectedStation()
    }

    private fun loadRadioStations() {
        viewModelScope.launch {
            val res = radioInteractor.loadRadioStations()
            // Only failure is handled here. On success, the loading flag is cleared when
            // selectedStationFlow emits a non-null station.
            res.exceptionOrNull()?.let {
                updateState { with(it) {
                    copy(radioPlayer = radioPlayer.copy(isLoading = false, error = createMiniRadioPlayerError()))
                } }
            }
        }
    }

    private fun subscribePlayerState() {
        player.state.onEach {
            updateState { with(it) {
                copy(
                    radioPlayer = radioPlayer.copy(
                        content = radioPlayer.content.copy(
                            isPlaying = isPlaying(),
                        ),
                    ),
                )
            } }
            // Schedule updates stop while the selected station plays. When it is not playing, they
            // restart for the selected station's metaUrl, and only if that URL is non-null.
            if (isPlaying()) {
                radioInteractor.stopRadioStationProgramsScheduleUpdates()
            } else {
                radioInteractor.selectedStation?.metaUrl?.let {
                    radioInteractor.startRadioStationProgramsScheduleUpdates(it)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun subscribeSelectedStation() {
        // Null emissions are dropped, so the shown station name is never cleared by this flow.
        radioInteractor.selectedStationFlow.filterNotNull().onEach { station ->
            radioInteractor.getRadioProgramSchedule(station.metaUrl)
            updateState { with(it) {
                copy(
                    radioPlayer = radioPlayer.copy(
                        isLoading = false,
                        error = null,
                        content = radioPlayer.content.copy(
                            stationName = station.getStationNameWithFrequency(),
                        ),
                    ),
                )
            } }
        }.launchIn(viewModelScope)
    }

    private fun createMiniRadioPlayerError() = MiniRadioPlayerModel.Error(
        onClick = {
            updateState { with(it) {
                // Retry goes back to loading and hides the error before reloading. The outcome
                // arrives either through loadRadioStations' failure branch or through the
                // selected-station flow.
                copy(radioPlayer = radioPlayer.copy(isLoading = true, error = null))
            } }
            loadRadioStations()
        },
    )

    private fun RadioStation.getStationNameWithFrequency(): String {
        val stationName = name
        // When formattedFrequency is present, the label is built from the frequency alone and the
        // station name is ignored. Otherwise the name is used. Both paths add the same prefix.
        return formattedFrequency?.let {
            Strings.localized().appendRadioRbcPrefix(Strings.localized().formatFrequency(it, ""))
        } ?: Strings.localized().appendRadioRbcPrefix(stationName)
    }
}
