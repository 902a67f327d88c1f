/*
 * Shows a full-screen prompt to turn on push notifications: a centred app icon with a round badge,
 * a title and a description, with two full-width buttons pinned to the bottom. The composable
 * keeps no state of its own, and each button passes its click straight to the matching method of
 * the given PushPromotionState.
 */
package ru.valvario.push.notifications.ui.promotion

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.valvario.main.api.appIconPainter
import ru.valvario.push.notifications.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.typography.Typography

@Composable
fun PushPromotion(
    state: PushPromotionState,
    modifier: Modifier = Modifier
) {
    // The outer Box fills the available space. Its 32dp bottom padding lifts the button column off
    // the lower edge. Each child sets its own position with align, which overrides the TopStart
    // default.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 32.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 58dp bottom padding makes the centred column taller below its content, so the icon
        // and texts sit about 29dp above the true centre.
        Column(
            modifier = Modifier.align(Alignment.Center)
                .padding(bottom = 58.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed 168dp square with TopEnd alignment, so the badge drawn second lands in its
            // top-right corner, on top of the icon.
            Box(
                modifier = Modifier.size(168.dp),
                contentAlignment = Alignment.TopEnd
            ) {
                // The 24dp padding on every side draws the icon at 120dp inside the 168dp square.
                Image(
                    painter = appIconPainter,
                    contentDescription = "rbc_logo",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(24.dp)
                )

                // Modifier order builds the badge: a 20dp offset from the corner, then a 32dp
                // circle in the background colour, then 4dp inset, then a 24dp danger-coloured
                // dot, which leaves a 4dp ring around it.
                Box(
                    modifier = Modifier
                        .padding(top = 20.dp, end = 20.dp)
                        .size(32.dp)
                        .background(colors.backgroundVariablePrimary, CircleShape)
                        .padding(4.dp)
                        .background(colors.dangerVariablePrimary, CircleShape)
                )
            }

            Text(
                text = Strings.localized().pushPromotionSubscribe,
                modifier = Modifier
                    .padding(top = 16.dp),
                color = colors.textVariablePrimary,
                style = Typography.headlineTitle4
            )

            Text(
                text = Strings.localized().pushPromotionDescription,
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 16.dp),
                color = colors.textVariableTertiary,
                textAlign = TextAlign.Center,
                style = Typography.body3
            )
        }

        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                title = Strings.localized().pushPromotionEnable,
                onClick = state::onEnabledClicked
            )

            // The Ghost role sets this button apart from the primary one above it; its click goes
            // to onRemindMeLater.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                title = Strings.localized().pushPromotionDismiss,
                role = ButtonRole.Ghost,
                onClick = state::onRemindMeLater
            )
        }
    }
}
