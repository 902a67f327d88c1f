/*
 * Renders the radio player's failure state as a full-width rounded card with a bordered outline,
 * holding a circled warning icon, a fixed failure headline and a retry button. The card holds no
 * state of its own: the only input is the RadioPlayerModel.Error, and its onClick goes straight to
 * the button, so whoever builds that model decides what retrying does.
 */
package ru.valvario.uikit.component.radio.radioplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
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
import ru.valvario.uikit.iconpack.icon.warningCircleMediumStroked
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.typography.Typography

@Composable
fun RadioPlayerError(
    error: RadioPlayerModel.Error
) {
    // Background comes before border and padding, so the fill and the 1dp stroke cover the whole
    // card and the 16dp padding sits inside them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.backgroundVariablePrimary, largeRoundedCornerShape)
            .border(1.dp, colors.strokeVariableSecondary, largeRoundedCornerShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // heightIn sets only a 69dp minimum, so a title that wraps can grow the block. The top
        // padding adds to the outer padding, giving 32dp from the card edge to the icon.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .heightIn(69.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The 20dp icon is centred in a 40dp circle, leaving 10dp on each side.
            Box(
                modifier = Modifier
                    .background(colors.fillVariableSecondary, CircleShape)
                    .size(40.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = IconPack.warningCircleMediumStroked,
                    contentDescription = IconPack.warningCircleMediumStroked.name,
                    modifier = Modifier.size(20.dp),
                    tint = colors.iconVariableTertiary
                )
            }

            Text(
                text = "Не удалось загрузить радио",
                color = colors.textVariablePrimary,
                style = Typography.headlineTitle5
            )
        }

        Button(
            title = "Повторить",
            icon = IconPack.arrowCircleMediumOutline,
            role = ButtonRole.Secondary,
            size = ButtonSize.L,
            onClick = error.onClick,
            modifier = Modifier.padding(bottom = 16.dp)
        )
    }
}
