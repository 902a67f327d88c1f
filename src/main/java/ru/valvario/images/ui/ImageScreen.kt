/*
 * Shows the image viewer: the route is passed to Koin to build its view model, and BaseScreen
 * renders imageScreenContent inside a forced dark theme.
 */
package ru.valvario.images.ui

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.images.api.ImageScreenRoute
import ru.valvario.uikit.theme.Theme

@Composable
fun ImageScreen(
    route: ImageScreenRoute,
    viewModel: ImageScreenViewModel = koinViewModel {
        // The route is handed to Koin as a constructor parameter, so the view model starts from
        // this route's images.
        parametersOf(route)
    }
) {
    Theme(darkTheme = true) {
        BaseScreen(viewModel = viewModel, content = imageScreenContent)
    }
}
