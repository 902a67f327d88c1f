/*
 * Describes the player screen state: a navigation bar model plus Content, which holds the player
 * model and an optional station selection dialog model, where null means no dialog.
 */
package ru.valvario.radio.ui.player

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.radio.ui.stationselection.RadioStationSelectionDialogModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayerModel

data class AudioPlayerScreenState(
    val navigationBar: NavigationBarModel,
    val content: Content,
) : ViewModelState {
    data class Content(
        val player: AudioPlayerModel,
        val dialog: RadioStationSelectionDialogModel?,
    )
}
