/*
 * Draws a centered rate-app prompt: the app icon, a localized title and message, and two large
 * circular buttons. The composable holds no state. Each button only calls the matching lambda
 * passed by the caller, so what happens after a tap is decided elsewhere.
 */
package ru.valvario.rate.app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.valvario.main.api.appIconPainter
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.button.circle.CircleButton
import ru.valvario.uikit.component.button.circle.CircleButtonSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.dislikeMediumFilled
import ru.valvario.uikit.iconpack.icon.likeMediumFilled
import ru.valvario.uikit.typography.Typography

@Composable
fun RateAppContent(
    onLikeClicked: () -> Unit,
    onDislikeClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, then the fills are added. The column takes
    // all available space and centers its children on both axes.
    Column(modifier.fillMaxHeight().fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        // Unlike the texts below, the content description is a fixed literal and is not localized.
        Image(
            painter = appIconPainter,
            contentDescription = "rbc_logo",
            modifier = Modifier.size(168.dp),
        )
        // The 20dp top padding separates the title from the icon.
        Text(
            Strings.localized().rateAppRate,
            modifier = Modifier.padding(top = 20.dp),
            style = Typography.headlineTitle4,
            color = colors.textVariablePrimary,
        )
        // TextAlign.Center only matters when the message wraps onto several lines. The title sets
        // no alignment.
        Text(
            Strings.localized().rateAppMessage,
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = Typography.body3,
            color = colors.textVariableTertiary,
        )
        // The buttons sit 48dp apart and the pair is centered. Dislike is declared first, so it
        // appears on the left in left-to-right layouts.
        Row(
            modifier = Modifier.padding(top = 20.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(
                48.dp,
                Alignment.CenterHorizontally,
            ),
        ) {
            // Only this button sets a role (Secondary); the like button keeps CircleButton's
            // default role.
            CircleButton(
                icon = IconPack.dislikeMediumFilled,
                size = CircleButtonSize.Xl,
                onClick = onDislikeClicked,
                role = ButtonRole.Secondary,
            )
            CircleButton(
                icon = IconPack.likeMediumFilled,
                size = CircleButtonSize.Xl,
                onClick = onLikeClicked,
            )
        }
    }
}
