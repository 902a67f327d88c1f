/*
 * Draws a full-width dropdown header with a title and subtitle on the left and a rounded chevron
 * button on the right. The expanded flag comes from a State the caller owns, and the header never
 * writes it. A chevron tap only reports the wanted value through onExpandedChanged, and the
 * chevron turns once the caller updates that State. A click on the row goes to onHeaderClick, and
 * a second overload builds the same header from a DropDownHeaderModel.
 */
package ru.valvario.uikit.component.filter.dropdown.header

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chevronDownMedium
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun DropDownHeader(
    title: String,
    subtitle: String,
    isExpandedState: State<Boolean>,
    modifier: Modifier = Modifier,
    onExpandedChanged: (Boolean) -> Unit,
    onHeaderClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .clickableDebounced {
                onHeaderClick()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text column the width left over beside the 32 dp chevron box, so
        // long text is cut off rather than pushing the button out.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Both lines stay single-line with ellipsis, so the header height does not change with
            // text length.
            Text(
                text = title,
                color = colors.textVariablePrimary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = Typography.headlineTitle5,
            )
            Text(
                text = subtitle,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
                color = colors.textVariableTertiary,
                style = Typography.caption1,
            )
        }


        // The angle moves linearly to 180 degrees when expanded and back to 0 when collapsed over
        // 100 ms; for example, 50 ms into an expand the chevron is at 90 degrees.
        val rotation: Float by animateFloatAsState(
            animationSpec = tween(
                durationMillis = 100,
                easing = LinearEasing
            ),
            targetValue = if (isExpandedState.value) 180f else 0f
        )

        // The handler sends the negation of the current value, so a collapsed header requests
        // true; nothing changes here unless the caller stores that value into isExpandedState.
        Box(
            modifier = Modifier
                .background(colors.fillVariableSecondary, roundedCornerShape)
                .size(32.dp)
                .clickableDebounced { onExpandedChanged(!isExpandedState.value) },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = IconPack.chevronDownMedium,
                contentDescription = IconPack.chevronDownMedium.name,
                modifier = Modifier
                    .size(16.dp)
                    .rotate(rotation),
                tint = colors.iconVariablePrimary
            )
        }
    }
}

/**
 * Delegates the fields of the model to the State overload; isExpanded is wrapped in a fresh
 * mutableStateOf, and the model has no header click handler, so a header click does nothing.
 */
@Composable
fun DropDownHeader(model: DropDownHeaderModel, modifier: Modifier = Modifier) {
    // A new State is built from model.isExpanded on each recomposition, so the chevron follows the
    // model value and a toggle sends the negation of that value.
    DropDownHeader(
        title = model.title,
        subtitle = model.subtitle,
        isExpandedState = mutableStateOf(model.isExpanded),
        modifier = modifier,
        onExpandedChanged = model.onExpandedChanged,
        onHeaderClick = {}
    )
}
