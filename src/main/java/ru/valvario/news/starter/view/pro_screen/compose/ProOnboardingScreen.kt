/*
 * Shows an onboarding screen as a column centred on both axes. The column holds an image, a title
 * and a subtitle, all taken from the given state. A button appears only when the state has a
 * button title, and pressing it runs the state's click callback.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.view.pro_screen.model.ProOnboardingScreenState
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.ButtonSize
import ru.valvario.uikit.component.button.PrimaryButton
import ru.valvario.uikit.typography.Typography

@Composable
fun ProOnboardingScreen(screenState: ProOnboardingScreenState) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
    ) {
        Image(
            imageVector = screenState.image,
            contentDescription = screenState.image.name,
            modifier = Modifier.size(168.dp)
        )

        Text(
            text = screenState.title,
            style = Typography.headlineTitle4,
            textAlign = TextAlign.Center,
            color = colors.textVariablePrimary,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 20.dp)
        )

        Text(
            text = screenState.subtitle,
            style = Typography.body3,
            textAlign = TextAlign.Center,
            color = colors.textVariableTertiary,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 8.dp)
        )

        // With a null title, both the spacer and the button are left out, so the subtitle ends the
        // column.
        if (screenState.buttonTitle != null) {
            Spacer(modifier = Modifier.height(20.dp))

            // The smart cast from the null check lets buttonTitle pass as a non-null title here.
            PrimaryButton(
                title = screenState.buttonTitle,
                size = ButtonSize.S,
                onClick = screenState.onButtonClick
            )
        }
    }
}
