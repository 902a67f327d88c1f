/*
 * Renders the media tab beneath the status bar inset, with its state supplied by a Koin-provided
 * view model through BaseScreen. It shows either the radio onboarding screen or the regular tab
 * content, depending on whether the state carries an onboarding state. The view model decides this
 * when it creates the state, and it clears that state on dismissal, which switches this screen to
 * the content branch.
 */
package ru.valvario.media.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.media.ui.onboarding.RadioOnboardingScreen
import ru.valvario.media.ui.onboarding.RadioOnboardingScreenState

@Composable
fun MediaMainTabScreen(
    viewModel: MediaMainTabViewModel = koinViewModel(),
    modifier: Modifier = Modifier
) {
    // The lambda receives the view model's current MediaMainTabScreenState, which every branch
    // below reads.
    BaseScreen(viewModel, false) { state ->
        Column(
            modifier = modifier
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The onboarding screen replaces the tab content until it is dismissed
            val radioOnboardingScreenState: RadioOnboardingScreenState? = state.onboardingScreenState
            // Null means the onboarding flag was off, radio is disabled in remote config, or the
            // user has already dismissed onboarding.
            if (radioOnboardingScreenState != null) {
                RadioOnboardingScreen(
                    radioOnboardingScreenState
                )
            } else {
                MediaMainTabScreenContent(
                    state
                )
            }
        }
    }
}
