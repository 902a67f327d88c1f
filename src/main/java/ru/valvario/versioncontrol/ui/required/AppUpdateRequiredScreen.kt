/*
 * Shows a full-screen prompt that an app update is required, filled entirely from the state that
 * BaseScreen hands over for the view model. Title, subtitle and button label are read from that
 * state, and a button click is forwarded to its onButtonClick. The app icon with a corner badge,
 * the two texts and the button are spaced 20dp apart and grouped in the vertical centre.
 */
package ru.valvario.versioncontrol.ui.required

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.main.api.appIconPainter
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.rotateBold
import ru.valvario.uikit.typography.Typography

/**
 * Without an explicit model, koinViewModel resolves one from Koin.
 */
@Composable
fun AppUpdateRequiredScreen(
    modifier: Modifier = Modifier,
    model: AppUpdateRequiredScreenViewModel = koinViewModel()
) = BaseScreen(model) { state ->
    Scaffold(
        modifier = modifier,
    ) { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Children align to the top-right corner; after 24dp padding the icon fills the inner
            // 120dp square, so the badge, placed 20dp in from the corner, overlaps the icon's edge
            // by 28dp.
            Box(modifier = Modifier.size(168.dp), contentAlignment = Alignment.TopEnd) {
                Image(
                    painter = appIconPainter,
                    contentDescription = "rbc_logo",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(24.dp)
                )

                // Order matters: the outer padding offsets the badge, the background fills only
                // the 32dp circle, and the inner 6dp padding leaves a 20dp glyph.
                Icon(
                    imageVector = IconPack.rotateBold,
                    contentDescription = IconPack.rotateBold.name,
                    modifier = Modifier
                        .padding(top = 20.dp, end = 20.dp)
                        .size(32.dp)
                        .background(color = colors.warningVariablePrimary, shape = CircleShape)
                        .padding(6.dp),
                    tint = colors.iconFixedAltPrimary
                )
            }

            Text(
                text = state.title,
                color = colors.textVariablePrimary,
                style = Typography.headlineTitle4,
                textAlign = TextAlign.Center
            )

            Text(
                text = state.subtitle,
                color = colors.textVariableTertiary,
                style = Typography.body3,
                textAlign = TextAlign.Center
            )

            // remember(state) keeps one click lambda while the state stays equal and rebuilds it,
            // with the new handler, when the state changes.
            Button(
                title = state.buttonTitle,
                size = ButtonSize.M,
                onClick = remember(state) { { state.onButtonClick() } },
            )
        }
    }
}
