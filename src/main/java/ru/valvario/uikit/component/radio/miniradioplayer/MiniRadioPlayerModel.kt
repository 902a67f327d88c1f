/*
 * Holds the mini radio player's state: a loading flag, an optional error with a click handler,
 * station content with a play/pause handler, and a padding switch. It renders itself by passing
 * the whole model to MiniRadioPlayer.
 */
package ru.valvario.uikit.component.radio.miniradioplayer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

data class MiniRadioPlayerModel(
    val isLoading: Boolean,
    val error: Error?,
    val content: Content,
    val hasOuterPaddings: Boolean = true,
) : UiKitModel {

    /**
     * Returns UiKitModel's own id implementation unchanged.
     */
    override val id: Any
        get() = super.id

    data class Error(
        val onClick: () -> Unit,
    )

    data class Content(
        val stationName: String,
        val isPlaying: Boolean,
        val onPlayPauseClick: () -> Unit,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        MiniRadioPlayer(this, modifier)
    }
}
