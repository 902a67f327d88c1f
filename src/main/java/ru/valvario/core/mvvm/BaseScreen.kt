/*
 * Binds a BaseViewModel to composition: it gives the view model the current router, forwards
 * enabled back presses to it and renders content from its collected state.
 */
package ru.valvario.core.mvvm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.backhandler.BackHandler
import ru.valvario.core.navigation.LocalRouter

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun <State : ViewModelState> BaseScreen(viewModel: BaseViewModel<State>, isBackEnabled: Boolean = true, content: @Composable (state: State) -> Unit) {
    // Repeated on every recomposition with whatever router the composition currently provides.
    viewModel.setRouter(LocalRouter.current)
    BackHandler(enabled = isBackEnabled) {
        viewModel.onBackPressed()
    }
    content(viewModel.state.collectAsState().value)
}
