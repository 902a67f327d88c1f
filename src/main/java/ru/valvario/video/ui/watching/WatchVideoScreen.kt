/*
 * Renders the video-watching screen from the view model's state. It shows or hides the system
 * bars, keeps the screen on with free rotation while shown, and sends orientation changes back to
 * the view model. A quality dialog appears whenever the state holds one, and the Scaffold body
 * shows a skeleton, an empty state or the content.
 */
package ru.valvario.video.ui.watching

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.core.utils.ScreenOrientation
import ru.valvario.core.utils.rememberSystemUiController
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.video.api.ui.WatchingVideoRoute
import ru.valvario.video.ui.watching.content.WatchVideoScreenContent
import ru.valvario.video.ui.watching.orientation.OrientationListener
import ru.valvario.video.ui.watching.quality.QualityDialog
import ru.valvario.video.ui.watching.skeleton.WatchVideoScreenSkeleton

/**
 * The view model is resolved through Koin with the route passed as its parameter, so each route
 * gets a model built for it.
 */
@Composable
internal fun WatchVideoScreen(
    route: WatchingVideoRoute,
    modifier: Modifier = Modifier,
    viewModel: WatchVideoScreenViewModel = koinViewModel { parametersOf(route) }
) = BaseScreen(viewModel) { state ->
    val controller = rememberSystemUiController()
    // Runs on every recomposition, so bar visibility tracks showStatusBar whenever the state
    // changes.
    if (state.showStatusBar) {
        controller.showUi()
    } else {
        controller.hideUi()
    }

    // Keep the screen on and allow free rotation while the video is shown; restore everything on leave.
    DisposableEffect(Unit) {
        controller.keepScreenOn(true)
        // Captures the previous orientation before overriding it, so onDispose can put it back.
        val orientation = controller.orientation
        controller.orientation = ScreenOrientation.Free
        onDispose {
            controller.keepScreenOn(false)
            controller.orientation = orientation
            // Bars are shown on leave even if the state had hidden them.
            controller.showUi()
        }
    }

    OrientationListener(viewModel::onOrientationSpecChanged)

    state.dialog?.let { QualityDialog(it) }

    Scaffold(
        modifier = if (state.isFullScreen) {
            // In full screen no safe-drawing insets are applied, letting content extend under
            // system bars and cutouts.
            modifier
        } else {
            modifier.safeDrawingPadding()
        },
        topBar = {
            state.navigationBar?.let { ContentOf(it) }
        }
    ) { paddings ->
        val (_, isLoading, emptyState, content) = state
        Column(
            modifier = Modifier.padding(paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Checks run in order: loading wins over the empty state, and the empty state wins
            // over content. If none applies, the column stays empty.
            when {
                isLoading -> WatchVideoScreenSkeleton()
                emptyState != null -> EmptyState(emptyState)
                content != null -> WatchVideoScreenContent(content)
            }
        }
    }
}
