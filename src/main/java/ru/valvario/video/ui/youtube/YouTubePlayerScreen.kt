/*
 * Shows the route's YouTube video in a full-screen player inside Compose, using the state from
 * BaseScreen. A DisposableEffect calls hideUi and keepScreenOn(true) and frees the orientation on
 * entry, then restores all three when the screen leaves composition. An AndroidView hosts a
 * YouTubePlayerView. Once the player is ready, a custom UI controller is attached and the video
 * starts at the route's time. Any exit from full screen is reversed at once, and the state's
 * tracker receives player events.
 */
package ru.valvario.video.ui.youtube

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.core.utils.rememberSystemUiController
import ru.valvario.video.api.ui.YoutubePlayerRoute
import ru.valvario.video.api.youtube.createAndInflateUiController

@Composable
internal fun YouTubePlayerScreen(
    route: YoutubePlayerRoute,
    modifier: Modifier = Modifier,
    viewModel: YouTubePlayerScreenViewModel = koinViewModel {
        parametersOf(route)
    },
) = BaseScreen(viewModel) { state ->
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The cast throws if no Activity is provided, so this screen must be hosted in one.
    val activity = (LocalActivity.current as Activity)
    val systemUiController = rememberSystemUiController()

    // The Unit key runs this setup once for each time the screen enters composition.
    DisposableEffect(Unit) {
        systemUiController.hideUi()
        systemUiController.keepScreenOn(true)
        // This is saved before being overwritten so that onDispose can restore it; for example, a
        // portrait-locked activity returns to portrait.
        val requestedOrientation = activity.requestedOrientation
        // Let the device decide the orientation while the player is shown
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // This undoes each step of the setup above, in reverse order of concern.
        onDispose {
            activity.requestedOrientation = requestedOrientation
            systemUiController.showUi()
            systemUiController.keepScreenOn(false)
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        // The factory builds the view; update then wires its listeners and the tracker from the
        // current state.
        AndroidView(
            factory = { context ->
                YouTubePlayerView(context)
            },
            modifier = Modifier.fillMaxSize(),
            update = { view ->
                view.enterFullScreen()
                view.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        // The controller reacts to both player events and full-screen changes, so
                        // it is registered with the player and with the view.
                        val controller = view.createAndInflateUiController(true, youTubePlayer)
                        youTubePlayer.addListener(controller)
                        view.addFullScreenListener(controller)
                        // The lifecycle decides whether the video is loaded or only cued, and
                        // route.time is the start position.
                        youTubePlayer.loadOrCueVideo(lifecycle, route.videoId, route.time)
                    }
                })
                // The player must always stay in full-screen mode
                view.addFullScreenListener(object : YouTubePlayerFullScreenListener {
                    override fun onYouTubePlayerEnterFullScreen() = Unit
                    // Re-entering here cancels every exit, including one triggered by the
                    // controller.
                    override fun onYouTubePlayerExitFullScreen() {
                        view.enterFullScreen()
                    }
                })
                view.addYouTubePlayerListener(state.tracker)
            },
        )
    }
}
