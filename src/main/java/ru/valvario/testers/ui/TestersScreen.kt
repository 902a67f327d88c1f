/*
 * Composable entry point that takes its view model from Koin by default and draws the view model's
 * state through TestersScreenContent.
 */
package ru.valvario.testers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen

@Composable
fun TestersScreen(
    modifier: Modifier = Modifier,
    viewModel: TestersViewModel = koinViewModel(),
) {
    // BaseScreen hands the state to this lambda, which passes it on with the caller's modifier.
    BaseScreen(viewModel) { state ->
        TestersScreenContent(
            state = state,
            modifier = modifier,
        )
    }
}
