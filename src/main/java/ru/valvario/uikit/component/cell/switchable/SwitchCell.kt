/*
 * Draws a 44dp row with a one-line title, an optional one-line subtitle and a switch at the end.
 * The row's width is shared so the text gives way to the switch. There are three overloads, and
 * all of them lead to the state-based one. The boolean overload wraps its value in new state, and
 * the model overload unpacks a SwitchCellModel into the boolean overload. A tap on the row and a
 * toggle of the switch are both reported through onCheckedChanged, and the row's tap handler never
 * writes the state itself.
 */
package ru.valvario.uikit.component.cell.switchable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.switchbutton.Switch
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * The state-based overload reads isCheckedState to work out the value a row tap asks for. When
 * isEnabled is false, row taps do nothing, and the same flag is passed to the switch.
 */
@Composable
fun SwitchCell(
    title: String,
    isCheckedState: MutableState<Boolean>,
    isEnabled: Boolean = true,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    onCheckedChanged: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .height(44.dp)
            .clickableDebounced {
                // Tapping the whole cell requests the opposite of the current value
                if (isEnabled) onCheckedChanged(!isCheckedState.value)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the switch leaves free, so a long title
        // is cut with an ellipsis instead of pushing the switch out.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 12.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = colors.textVariablePrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.body3
            )
            // Both null and "" skip the subtitle, so its 1dp top padding only appears when there
            // is text.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 1.dp),
                    color = colors.textVariableTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.caption2
                )
            }
        }

        Switch(
            isCheckedState = isCheckedState,
            isEnabled = isEnabled,
            modifier = Modifier.padding(end = 20.dp),
            onCheckedChanged = { onCheckedChanged(it) }
        )
    }
}

/**
 * mutableStateOf is not remembered here, so each recomposition creates new state from isChecked,
 * and the argument sets what is shown.
 */
@Composable
fun SwitchCell(
    title: String,
    isChecked: Boolean,
    isEnabled: Boolean = true,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    onCheckedChanged: (Boolean) -> Unit,
) = SwitchCell(
    title = title,
    isCheckedState = mutableStateOf(isChecked),
    isEnabled = isEnabled,
    subtitle = subtitle,
    modifier = modifier,
    onCheckedChanged = onCheckedChanged
)

@Composable
fun SwitchCell(
    model: SwitchCellModel,
    modifier: Modifier = Modifier
) = SwitchCell(
    title = model.title,
    isChecked = model.isChecked,
    isEnabled = model.isEnabled,
    subtitle = model.subtitle,
    modifier = modifier,
    onCheckedChanged = model.onCheckedChanged
)
