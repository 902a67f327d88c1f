package ru.valvario.radio.ui.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

/**
 * State of the program schedule: loading flag and the program items.
 */
data class RadioProgramScheduleState(
    val isLoading: Boolean,
    val programs: List<UiKitModel>,
)

/**
 * Renders [state] as a [RadioProgramSchedule].
 */
@Composable
fun ContentOf(state: RadioProgramScheduleState, modifier: Modifier = Modifier) {

    /**
     * Overload on the state type, so the schedule renders through the same ContentOf call as other
     * models.
     */
    RadioProgramSchedule(state = state, modifier = modifier)
}
