/*
 * Renders a heading row with a left column holding the title and an optional subtitle, plus an
 * optional trailing control: either a text link or a small circular icon button. Both control
 * kinds fire the single onControlClick callback. The size sets the title's text style and, for
 * links, the link's vertical padding. The second overload unpacks a TitleModel into the same
 * parameters, so both entry points render the same way.
 */
package ru.valvario.uikit.component.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.circle.CircleButton
import ru.valvario.uikit.component.button.circle.CircleButtonSize
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun Title(
    title: String,
    size: TitleSize = TitleSize.H2,
    hasTopPadding: Boolean = false,
    subtitle: String? = null,
    control: TitleControl? = null,
    modifier: Modifier = Modifier,
    onControlClick: () -> Unit = {},
) {
    // Side padding is fixed at 20dp, and the bottom is always 10dp. The top is 20dp when
    // hasTopPadding is set and 10dp otherwise.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = if (hasTopPadding) 20.dp else 10.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // With fill = false the text column takes only its measured width. It is measured after
        // the control, within the space left over, so a long title wraps instead of pushing the
        // control off the row.
        Column(
            modifier = Modifier
                .weight(1.0f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This when has no else branch, so a new TitleSize value will not compile until it is
            // given a style here.
            val style = when (size) {
                TitleSize.H1 -> Typography.headlineLargeTitle
                TitleSize.H2 -> Typography.headlineTitle2
                TitleSize.H3 -> Typography.headlineTitle3
                TitleSize.H4 -> Typography.headlineTitle4
                TitleSize.H5 -> Typography.headlineTitle5
                TitleSize.H6 -> Typography.headlineTitle6
            }
            Text(
                text = title,
                color = colors.textVariablePrimary,
                style = style,
            )
            // Without a subtitle the column holds only the title text.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = colors.textVariableTertiary,
                    style = Typography.caption1,
                )
            }
        }
        // A null control, or any other subtype, renders nothing after the text column.
        when (control) {
            is TitleControl.Link -> {
                // The control computes the link color itself from the current palette.
                val linkColor = control.color(colors)
                Text(
                    text = control.title,
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = size.controlTitleTopPadding,
                            bottom = size.controlTitleBottomPadding
                        )
                        .clickableDebounced(
                            onClick = { onControlClick() },
                        ),
                    color = linkColor,
                    style = Typography.body3
                )
            }

            is TitleControl.Button -> {
                // Unlike the link, the button gets onControlClick directly rather than through
                // clickableDebounced.
                CircleButton(
                    icon = control.icon,
                    size = CircleButtonSize.Xs,
                    modifier = Modifier.padding(start = 16.dp),
                    onClick = onControlClick,
                )
            }

            else -> {}
        }
    }
}

@Composable
fun Title(
    model: TitleModel,
    modifier: Modifier = Modifier
) {
    // Each model field maps to the parameter of the same name, and the modifier comes from the
    // caller, not the model.
    Title(
        title = model.title,
        size = model.size,
        hasTopPadding = model.hasTopPadding,
        subtitle = model.subtitle,
        control = model.control,
        modifier = modifier,
        onControlClick = model.onControlClick
    )
}
