/*
 * Holds the state PodcastPlayer reads: a loading flag and an optional player model.
 */
package ru.valvario.radio.ui.podcastblockplayer

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.radio.podcastplayer.PodcastPlayerModel

data class PodcastBlockPlayerState(val isLoading: Boolean, val content: PodcastPlayerModel?) : ViewModelState
