package ru.valvario.uikit.component.cell.radio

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
import ru.valvario.uikit.component.radiobutton.RadioButton
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * Ячейка с переключателем.
 *
 * @param title Заголовок ячейки.
 * @param isCheckedState Состояние переключателя.
 * @param subtitle Подзаголовок ячейки.
 * @param modifier Модификатор ячейки.
 * @param onCheckedChanged Обработчик изменения состояния переключателя.
 */
@Composable
public fun RadioCell(
    title: String,
    isCheckedState: MutableState<Boolean>,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    onCheckedChanged: (Boolean) -> Unit,
) {
    Row(
        modifier =
            modifier.height(44.dp).clickableDebounced {
                // The row click passes the negation of the current state and never writes the
                // state itself; the caller's handler decides whether the value changes.
                onCheckedChanged(!isCheckedState.value)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f makes the text column take all width left over after the radio button, so long
        // titles are cut with an ellipsis instead of pushing the button off the row.
        Column(
            modifier = Modifier.padding(start = 20.dp, end = 12.dp).weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = colors.textVariablePrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.body3,
            )
            // Both null and an empty string hide the subtitle line, so the cell shows only the
            // title.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 1.dp),
                    color = colors.textVariableTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.caption2,
                )
            }
        }
        // The button shares the same state and handler as the row, so tapping either reports
        // through onCheckedChanged.
        RadioButton(
            isCheckedState = isCheckedState,
            onCheckedChanged = { onCheckedChanged(it) },
            modifier = Modifier.padding(end = 20.dp),
        )
    }
}

/**
 * Ячейка с переключателем.
 *
 * @param title Заголовок ячейки.
 * @param isChecked Состояние переключателя.
 * @param subtitle Подзаголовок ячейки.
 * @param modifier Модификатор ячейки.
 * @param onCheckedChanged Обработчик изменения состояния переключателя.
 */
@Composable
public fun RadioCell(
    title: String,
    isChecked: Boolean,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    onCheckedChanged: (Boolean) -> Unit,
) {
    // Not remembered: the state always mirrors the current isChecked value.
    val state = mutableStateOf(isChecked)
    // Delegates to the state-based overload; because the state is rebuilt on each recomposition, a
    // toggle only sticks once the caller feeds back a new isChecked.
    RadioCell(title, state, subtitle, modifier, onCheckedChanged)
}

/**
 * Ячейка с переключателем.
 *
 * @param model Модель ячейки.
 * @param modifier Модификатор ячейки.
 */
@Composable
public fun RadioCell(
    model: RadioCellModel,
    modifier: Modifier = Modifier,
) {
    // Unpacks the model into the boolean overload; the model's handler is passed unchanged.
    RadioCell(
        title = model.title,
        isChecked = model.isChecked,
        subtitle = model.subtitle,
        modifier = modifier,
        onCheckedChanged = model.onCheckedChanged,
    )
}
