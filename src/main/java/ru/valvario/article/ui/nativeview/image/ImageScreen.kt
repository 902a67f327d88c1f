/*
 * Shows the image gallery for a route, always in dark theme; by default Koin builds the view model
 * from that route, and BaseScreen hosts ImageScreenContent.
 */
package ru.valvario.article.ui.nativeview.image

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.images.api.ImageScreenRoute
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.theme.Theme

@Composable
internal fun ImageScreen(
    route: ImageScreenRoute,
    model: ImageScreenViewModel = koinViewModel { parametersOf(route) }
) = Theme(isDarkMode = true) {
    BaseScreen(baseViewModel = model, content = ::ImageScreenContent)
}
