/*
 * Holds a radio player widget's state as immutable data with click callbacks, and draws itself by
 * passing the whole model to the RadioPlayer composable.
 */
package ru.valvario.uikit.component.radio.radioplayer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

data class RadioPlayerModel(
    val isLoading: Boolean,
    val error: Error?,
    val content: Content,
    val hasOuterPaddings: Boolean = true,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        RadioPlayer(model = this, modifier = modifier)
    }

    /**
     * Content groups station, track and playback flags with three user-action callbacks.
     */
    data class Content(
        val selectedStationName: String,
        val selectedStationFrequency: String?,
        val title: String,
        val artist: String,
        val isLive: Boolean,
        val isPlaying: Boolean,
        val shouldShowSelectedStationIcon: Boolean,
        val onPlayPauseClick: () -> Unit,
        val onSelectedStationClick: () -> Unit,
        val onToLiveClick: () -> Unit,
    )

    /**
     * Error holds only a click handler and no message text.
     */
    data class Error(
        val onClick: () -> Unit,
    )
}
