/*
 * Renders the full-screen audio player. A view model is obtained from Koin with the route as its
 * parameter and handed to BaseScreen. BaseScreen passes each state to the lambda, which lays it
 * out in a Scaffold. The Scaffold's top bar draws the navigation bar model, and its body draws the
 * content part through AudioPlayerScreenContent.
 */
package ru.valvario.radio.ui.player

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.radio.api.AudioPlayerRoute
import ru.valvario.uikit.component.navigationbar.NavigationBar

@Composable
fun AudioPlayerScreen(
    route: AudioPlayerRoute,
    modifier: Modifier = Modifier,
    model: AudioPlayerViewModel = koinViewModel { parametersOf(route) },
) {
    // The Scaffold is padded by the safe-drawing insets before it fills the screen. Its inner
    // paddings are forwarded to the content so that the content is laid out below the top bar.
    BaseScreen(viewModel = model) { state ->
        Scaffold(
            modifier = modifier
                .then(Modifier.padding(WindowInsets.safeDrawing.asPaddingValues()))
                .fillMaxSize(),
            topBar = {
                NavigationBar(model = state.navigationBar)
            },
        ) { paddings ->
            AudioPlayerScreenContent(
                content = state.content,
                modifier = Modifier.padding(paddings),
            )
        }
    }
}
