/*
 * Screen state holding only the player's state.
 */
package ru.valvario.video.ui.video

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.video.ui.video.player.VideoPlayerState

data class VideoScreenState(
    val player: VideoPlayerState,
) : ViewModelState
