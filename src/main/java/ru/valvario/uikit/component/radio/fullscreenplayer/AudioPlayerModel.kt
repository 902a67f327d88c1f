/*
 * Holds the image URL, texts, play state, play/pause callback and content model for the player,
 * and draws itself through AudioPlayer with the given modifier.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.component.base.UiKitModel

data class AudioPlayerModel(
    val imageUrl: String?,
    val title: String,
    val artist: String,
    val isPlaying: Boolean,
    val onPlayPauseClick: () -> Unit,
    val content: AudioPlayerContentModel,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        AudioPlayer(this, modifier)
    }
}
