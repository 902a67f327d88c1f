/*
 * Immutable UI state for a video block player: the ExoPlayer instance, which play and pause
 * controls are shown, the preview image, the scrub listener, the markers and the callbacks the
 * view invokes.
 */
package ru.valvario.video.ui.videoblockplayer.rbc

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.TimeBar
import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.video.ui.videoblockplayer.marker.MarkerModel

/**
 * By default only the thumbnail frame and the small pause control are visible, while the player
 * view and the other controls start hidden.
 */
internal data class RbcVideoBlockPlayerState(
    val player: ExoPlayer,
    val isSmallPlayVisible: Boolean = false,
    val isSmallPauseVisible: Boolean = true,
    val isPlayVisible: Boolean = false,
    val isPauseVisible: Boolean = false,
    val isPlayThumbnailFrameVisible: Boolean = true,
    val isExoPlayerViewVisible: Boolean = false,
    val videoPreviewPictureUrl: String,
    val onScrubListener: TimeBar.OnScrubListener,
    val markers: List<MarkerModel>,
    val play: () -> Unit,
    val pause: () -> Unit,
    val openFullScreen: () -> Unit,
) : ViewModelState
