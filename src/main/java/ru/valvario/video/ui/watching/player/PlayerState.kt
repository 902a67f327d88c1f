package ru.valvario.video.ui.watching.player

import ru.valvario.player.api.MediaPlayer

/**
 * The watching screen's player: the shared media player, whether the full-screen button is offered
 * ([isFullScreen]), whether the screen is now in full screen ([isTransitioning]), the quality label
 * and the control callbacks.
 */
data class PlayerState(
    val player: MediaPlayer,
    val isFullScreen: Boolean,
    val isTransitioning: Boolean,
    val quality: String?,
    val onEnterFullScreenClick: () -> Unit,
    val onQualityClick: () -> Unit,
    val onExitFullScreenClick: () -> Unit,
)
