/*
 * Shows one video full screen. Koin builds the view model with the route as its parameter, and the
 * state it exposes hands its player to VideoPlayer. While the screen is shown, system UI is
 * hidden, the screen is kept on and orientation is freed. Leaving the screen restores all three.
 */
package ru.valvario.video.ui.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.core.utils.ScreenOrientation
import ru.valvario.core.utils.rememberSystemUiController
import ru.valvario.video.api.ui.VideoRoute
import ru.valvario.video.ui.video.player.VideoPlayer

@Composable
fun VideoScreen(
    route: VideoRoute,
    modifier: Modifier = Modifier,
    model: VideoScreenViewModel = koinViewModel { parametersOf(route) },
) = BaseScreen(model) { state ->
    val controller = rememberSystemUiController()

    // Keyed on Unit, so the setup runs once when the screen enters composition and dispose runs
    // once when it leaves. The current orientation is saved before switching to Free so that
    // dispose can put it back.
    DisposableEffect(Unit) {
        controller.hideUi()
        controller.keepScreenOn(true)
        val orientation = controller.orientation
        controller.orientation = ScreenOrientation.Free
        object : DisposableEffectResult {
            override fun dispose() {
                controller.orientation = orientation
                controller.showUi()
                controller.keepScreenOn(false)
            }
        }
    }

    // The black filled box is emitted before the player, so it comes first in composition order.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
    )
    VideoPlayer(
        model = state.player,
        modifier = Modifier.fillMaxSize(),
    )
}
