/*
 * Renders an onboarding page centred on the screen, with an icon, a title, a subtitle and a
 * button, all read from the passed state. It keeps no state of its own, and a button click goes
 * straight to the callback in the state, so the caller decides what happens next.
 */
package ru.valvario.media.ui.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonSize
import ru.valvario.uikit.typography.Typography

@Composable
fun RadioOnboardingScreen(
    state: RadioOnboardingScreenState,
    modifier: Modifier = Modifier
) {
    // The outer column fills the screen and centres the inner group vertically, whatever the
    // screen height.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 168 dp box is larger than the 100 dp icon, which leaves 34 dp of empty space on
            // each side.
            Box(
                modifier = Modifier.size(168.dp),
                contentAlignment = Alignment.Center
            ) {
                // The icon's own name serves as its accessibility description.
                Icon(
                    imageVector = state.icon,
                    contentDescription = state.icon.name,
                    modifier = Modifier.size(100.dp),
                    tint = colors.rbcMain
                )
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 48 dp minimum height stops a short title from pulling the subtitle and
                // button upward.
                Text(
                    text = state.title,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .heightIn(min = 48.dp),
                    color = colors.textVariablePrimary,
                    textAlign = TextAlign.Center,
                    style = Typography.headlineTitle4
                )
                // Likewise, the 95 dp minimum holds the button in place when the subtitle is
                // short.
                Text(
                    text = state.subtitle,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .heightIn(min = 95.dp),
                    color = colors.textVariableTertiary,
                    textAlign = TextAlign.Center,
                    style = Typography.body3
                )
            }

            // The enclosing column's spacing places the button 20 dp below the text group.
            Button(
                title = state.buttonTitle,
                size = ButtonSize.M,
                onClick = state.onButtonClick
            )
        }
    }
}
