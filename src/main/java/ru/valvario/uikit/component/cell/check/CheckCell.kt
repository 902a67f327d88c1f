/*
 * Draws a 44dp tappable row with a single-line title, an optional secondary title, an optional
 * subtitle and a check icon that fades in or out with the checked value. The three overloads lead
 * into one another: the model version calls the Boolean version, which calls the MutableState
 * version that does the drawing. The cell never writes the checked value itself. A debounced tap
 * only passes the inverted value to onCheckedChanged, so the icon changes only when the caller
 * updates the state or recomposes with a new isChecked.
 */
package ru.valvario.uikit.component.cell.check

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.checkMedium
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * Ячейка с опцией выбора, состояние которой задаётся через [MutableState].
 *
 * @param title Заголовок ячейки
 * @param additionalTitle Дополнительный (вторичный) заголовок ячейки
 * @param isCheckedState Состояние выбора ячейки
 * @param subtitle Подзаголовок ячейки
 * @param modifier [Modifier] из Jetpack Compose
 * @param onCheckedChanged Вызывается с новым (инвертированным) значением выбора при нажатии
 */
@Composable
fun CheckCell(
    title: String,
    additionalTitle: String? = null,
    isCheckedState: MutableState<Boolean>,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    onCheckedChanged: ((Boolean) -> Unit),
) {
    // The whole row is the tap target. On a tap the callback gets the negation of the current
    // value, so a checked cell reports false.
    Row(
        modifier = modifier
            .height(44.dp)
            .clickableDebounced(
                onClick = {
                    onCheckedChanged(!isCheckedState.value)
                },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width that the 28dp icon box and its 20dp end
        // padding leave over.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 12.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f, false) lets the title shrink and ellipsize only when it and
                // additionalTitle together overflow the row, so additionalTitle keeps its full
                // width.
                Text(
                    modifier = Modifier.weight(1f, false),
                    text = title,
                    color = colors.textVariablePrimary,
                    style = Typography.body3,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Only null skips the secondary title. An empty string still adds a Text here,
                // unlike the subtitle check below.
                if (additionalTitle != null) {
                    Text(
                        text = additionalTitle,
                        color = colors.textVariablePrimary,
                        style = Typography.body3,
                        maxLines = 1,
                    )
                }
            }
            // Both null and "" hide the subtitle, and the smart cast makes subtitle non-null for
            // the Text.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.padding(top = 1.dp),
                    text = subtitle,
                    color = colors.textVariableTertiary,
                    style = Typography.caption2,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The 28dp box takes up the same space whether or not the icon is shown, so the text
        // column does not change width when the cell is toggled.
        Box(
            modifier = Modifier
                .padding(end = 20.dp)
                .size(28.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Reading isCheckedState.value here during composition means a write to that state
            // recomposes the cell and runs the fade.
            androidx.compose.animation.AnimatedVisibility(
                visible = isCheckedState.value,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The content description is the name of the icon's vector.
                Icon(
                    imageVector = IconPack.checkMedium,
                    contentDescription = IconPack.checkMedium.name,
                    modifier = Modifier.size(28.dp),
                    tint = colors.iconVariablePrimary
                )
            }
        }
    }
}

/**
 * Ячейка с опцией выбора.
 *
 * @param title Заголовок ячейки
 * @param additionalTitle Дополнительный (вторичный) заголовок ячейки
 * @param isChecked Состояние выбора ячейки
 * @param subtitle Подзаголовок ячейки
 * @param modifier [Modifier] из Jetpack Compose
 */
@Composable
fun CheckCell(
    title: String,
    additionalTitle: String? = null,
    isChecked: Boolean,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    onCheckedChanged: ((Boolean) -> Unit),
) {
    // mutableStateOf is called without remember, so each recomposition makes a new state from
    // isChecked. What is shown always follows the isChecked argument, and the parent must pass the
    // new value after onCheckedChanged.
    CheckCell(
        title = title,
        additionalTitle = additionalTitle,
        isCheckedState = mutableStateOf(isChecked),
        subtitle = subtitle,
        modifier = modifier,
        onCheckedChanged = onCheckedChanged,
    )
}

/**
 * Ячейка с опцией выбора, построенная по [CheckCellModel].
 *
 * @param model Данные ячейки
 * @param modifier [Modifier] из Jetpack Compose
 */
@Composable
fun CheckCell(
    model: CheckCellModel,
    modifier: Modifier = Modifier,
) {
    // Each model field is passed straight through, including the model's own onCheckedChanged
    // callback.
    CheckCell(
        title = model.title,
        additionalTitle = model.additionalTitle,
        subtitle = model.subtitle,
        isChecked = model.isChecked,
        modifier = modifier,
        onCheckedChanged = model.onCheckedChanged,
    )
}
