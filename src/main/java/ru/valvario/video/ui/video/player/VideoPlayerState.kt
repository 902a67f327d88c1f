/*
 * Holds the player, the controls flag and the fullscreen callback that VideoPlayer reads.
 */
package ru.valvario.video.ui.video.player

import androidx.media3.exoplayer.ExoPlayer

data class VideoPlayerState(
    val player: ExoPlayer,
    val isControlsVisible: Boolean,
    val onFullScreenClick: () -> Unit,
)
