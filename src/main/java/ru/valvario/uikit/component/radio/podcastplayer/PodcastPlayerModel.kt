/*
 * Carries a podcast player's display values and event callbacks, and renders them by handing the
 * whole model, plus the caller's modifier, to PodcastPlayer through UiKitModel's Content.
 */
package ru.valvario.uikit.component.radio.podcastplayer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

/**
 * Only hasOuterPaddings has a default; every caller must supply all four callbacks.
 */
data class PodcastPlayerModel(
    val title: String,
    val artist: String,
    val imageUrl: String,
    val duration: String,
    val isPlaying: Boolean,
    val progress: Float,
    val time: String,
    val hasOuterPaddings: Boolean = true,
    val onDragProgressChange: (Float) -> Unit,
    val onDragStarted: () -> Unit,
    val onDragStopped: (Float) -> Unit,
    val onPlayPauseClick: () -> Unit
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        PodcastPlayer(this, modifier)
    }
}
