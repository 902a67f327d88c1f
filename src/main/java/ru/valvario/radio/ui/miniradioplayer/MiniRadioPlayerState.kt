/*
 * Wraps the model that the mini player component draws as one view-model state.
 */
package ru.valvario.radio.ui.miniradioplayer

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.radio.miniradioplayer.MiniRadioPlayerModel

data class MiniRadioPlayerState(
    val radioPlayer: MiniRadioPlayerModel,
): ViewModelState
