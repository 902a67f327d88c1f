/*
 * Draws a stateless error bar: a full-width, 64dp-high rounded row with a bordered background, a
 * fixed message on the left and a small secondary button on the right. The button invokes the
 * supplied onClick, so the caller decides what a click does. The row's modifier chain sets the
 * frame, and the weighted text plus spacer keep the button visible whatever the message length.
 */
package ru.valvario.uikit.component.radio.miniradioplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.button.ButtonSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.arrowCircleMediumOutline
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.typography.Typography

@Composable
internal fun MiniRadioPlayerError(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. Background and border are drawn at the full-width, 64dp bounds,
    // and the two padding calls then inset the children by 8dp top and bottom, 16dp at the start
    // and 8dp at the end. As a result, the button sits closer to the edge than the text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(
                color = colors.backgroundVariablePrimary,
                shape = largeRoundedCornerShape,
            )
            .border(
                width = 1.dp,
                color = colors.strokeVariableSecondary,
                shape = largeRoundedCornerShape,
            )
            .padding(vertical = 8.dp)
            .padding(
                start = 16.dp,
                end = 8.dp,
            ),
    ) {
        // weight(1f, fill = false) caps the text at the width left after the spacer and button,
        // but lets it stay narrower when short. A long message therefore wraps instead of pushing
        // the button out of the row.
        Text(
            text = "\u0422\u0435\u0445\u043d\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0437\u0430\u043c\u0438\u043d\u043a\u0430",
            color = colors.textVariablePrimary,
            style = Typography.body4,
            modifier = Modifier
                .weight(1f, fill = false),
        )

        // Guarantees at least 16dp between text and button; any leftover width from SpaceBetween
        // is added on top of this gap.
        Spacer(modifier = Modifier.width(16.dp))

        // The title and icon are fixed; only the click action comes from outside, through onClick.
        Button(
            title = "\u041f\u0435\u0440\u0435\u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c",
            icon = IconPack.arrowCircleMediumOutline,
            role = ButtonRole.Secondary,
            size = ButtonSize.S,
            onClick = onClick,
        )
    }
}
