/*
 * Shows an update-recommendation dialog built from the state of a view model. BaseScreen takes the
 * view model and hands its current state to the content lambda. The title, subtitle and both
 * button labels come from that state. Taps on the two text buttons call the state's negative and
 * positive click callbacks.
 */
package ru.valvario.versioncontrol.ui.recommend

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular
import ru.valvario.uikit.typography.Typography

/**
 * Callers may pass their own view model; otherwise koinViewModel() resolves one from Koin.
 */
@Composable
fun AppUpdateRecommendScreen(
    viewModel: AppUpdateRecommendScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    BaseScreen(viewModel) { state ->
        // Full-screen overlay that swallows clicks outside the dialog card
        Box(
            modifier = modifier
                .fillMaxSize()
                .clickable(onClick = {}),
            contentAlignment = Alignment.Center,
        ) {
            // Modifier order matters here: the first 24dp padding lies outside the rounded
            // background as a margin, and the second lies inside it as content padding. The card
            // takes half the width when the window width class is at least regular, else the full
            // width.
            Column(
                modifier = Modifier
                    .padding(24.dp)
                    .fillMaxWidth(
                        if (currentWindowSizeClassWidthAtLeastRegular) 0.5f else 1f
                    )
                    .background(
                        color = colors.backgroundVariableSecondary,
                        shape = largeRoundedCornerShape,
                    )
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                Text(
                    text = state.title,
                    color = colors.textVariablePrimary,
                    style = Typography.headlineTitle4,
                )
                Text(
                    text = state.subtitle,
                    color = colors.textVariableTertiary,
                    style = Typography.body3,
                )
                // Spacing toward Alignment.End keeps both buttons at the right with a 20dp gap, so
                // the positive button, placed last, sits at the far edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.End),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Because padding comes before clickable, the 12dp padding falls outside the
                    // touch target, and only the text area responds to taps.
                    Text(
                        modifier = Modifier
                            .padding(12.dp)
                            .clickable(onClick = { state.onNegativeButtonClick() }),
                        text = state.negativeButtonTitle,
                        color = colors.textVariableTertiary,
                        style = Typography.body3Medium,
                    )
                    // The rbcMain color sets the positive action apart from the tertiary-coloured
                    // negative one.
                    Text(
                        modifier = Modifier
                            .padding(12.dp)
                            .clickable(onClick = { state.onPositiveButtonClick() }),
                        text = state.positiveButtonTitle,
                        color = colors.rbcMain,
                        style = Typography.body3Medium,
                    )
                }
            }
        }
    }
}
