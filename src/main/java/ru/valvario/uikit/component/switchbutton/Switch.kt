package ru.valvario.uikit.component.switchbutton

import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import ru.valvario.uikit.color.colors

/**
 * Displays a [Switch].
 *
 * A switch is a two-state toggle that can also be moved using touch gestures.
 *
 * The [isCheckedState] parameter allows for this switch to display the on/off states.
 *
 * @param isCheckedState mutable state with value for whether Switch is on or off.
 * @param isEnabled enabled whether the component is enabled or grayed out
 * @param onCheckedChanged called with the inverted value of [isCheckedState] when the switch is toggled
 */
@Composable
fun Switch(
    isCheckedState: MutableState<Boolean>,
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier,
    onCheckedChanged: (Boolean) -> Unit
) {
    // The wrapper ignores the value Material passes and reports the negation of the current state.
    // It never writes isCheckedState itself, so the switch only moves once the caller updates that
    // state.
    androidx.compose.material.Switch(
        checked = isCheckedState.value,
        onCheckedChange = remember(isCheckedState, onCheckedChanged) {
            { onCheckedChanged(!isCheckedState.value) }
        },
        modifier = modifier,
        enabled = isEnabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = colors.rbcMain,
            checkedTrackColor = colors.successVariableTertiary,
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = colors.fillFixedPrimary,
            uncheckedTrackColor = colors.strokeVariableTertiary
        )
    )
}

/**
 * A fresh, unremembered state is made on every recomposition, so the shown value always follows
 * isChecked. A toggle is visible only after the caller recomposes with the new value.
 */
@Composable
fun Switch(
    isChecked: Boolean,
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier,
    onCheckedChanged: (Boolean) -> Unit
) = Switch(mutableStateOf(isChecked), isEnabled, modifier, onCheckedChanged)

/**
 * The model's fields are forwarded to the Boolean overload, so the same update rule applies.
 */
@Composable
fun Switch(
    model: SwitchModel,
    modifier: Modifier = Modifier
) = Switch(
    isChecked = model.isChecked,
    isEnabled = model.isEnabled,
    modifier = modifier,
    onCheckedChanged = model.onCheckedChanged
)
