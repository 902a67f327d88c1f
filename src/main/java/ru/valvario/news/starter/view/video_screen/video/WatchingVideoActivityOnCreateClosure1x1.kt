/*
 * Builds the Compose content of the video screen. On each composition it reads the current
 * configuration and stores the orientation on the activity. In portrait it forces the default
 * video state. It then hands WatchingVideoContent callbacks that lead back into the activity and
 * its view model.
 */
package ru.valvario.news.starter.view.video_screen.video

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import ru.valvario.news.starter.common.FragmentNavigator

/** Контент экрана видео, пересчитывающий ориентацию при смене конфигурации.
 */
internal class WatchingVideoActivityOnCreateClosure1x1(private val activity: WatchingVideoActivity) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading LocalConfiguration.current makes this content recompose when the configuration
        // changes, so the portrait flag is recomputed after every rotation.
        val configuration = LocalConfiguration.current
        activity.isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        if (activity.isPortrait) {
            activity.viewModel.setVideoState(VideoState.DEFAULT)
        }
        WatchingVideoContent(
            model = activity.viewModel,
            onShareClick = { activity.shareVideo() },
            onFeedbackClick = { activity.goToFeedback() },
            onCloseClick = {
                if (activity.viewModel.videoState.value == VideoState.FULLSCREEN)
                    activity.viewModel.setVideoState(VideoState.DEFAULT)
                else
                    activity.closeActivity()
            },
            onReloadClick = { activity.viewModel.reload() },
            onRelatedVideoClick = { video ->
                activity.currentPlayerPosition = null
                activity.selectedUri = null
                FragmentNavigator.goToVideo(activity, video, false)
            },
            getExoPlayerInstance = { activity.exoPlayer!! },
            isPortrait = activity.isPortrait,
            onCreateNewPlayer = activity.viewModel.playerRestart,
            onClickQuality = { activity.onClickQuality() }
        )
    }
}
