/*
 * Binds the mini radio player component to a view model, which Koin supplies by default, and
 * redraws it from each state collected from that view model.
 */
package ru.valvario.radio.ui.miniradioplayer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.uikit.component.radio.miniradioplayer.MiniRadioPlayer

@Composable
fun MiniRadioPlayer(
    viewModel: MiniRadioPlayerViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    val state by viewModel.state.collectAsState()

    // The model argument selects the imported UI-kit component, not this function.
    MiniRadioPlayer(
        model = state.radioPlayer,
        modifier = modifier
    )
}
