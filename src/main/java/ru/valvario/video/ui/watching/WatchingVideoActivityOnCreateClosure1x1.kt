/*
 * Draws the watching-video screen from the activity's state. Each composition records the
 * orientation on the activity and resets the video to Default while in portrait. The callbacks
 * given to WatchingVideoContent route user actions back to the activity and its view model.
 */
package ru.valvario.video.ui.watching

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The activity's screen content (the body of its setContent lambda).
 */
@Composable
internal fun WatchingVideoActivityOnCreateClosure1x1(activity: WatchingVideoActivity) {
        val configuration = LocalConfiguration.current
        activity.isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // This runs on every recomposition in portrait, so turning the device back to portrait
        // always leaves fullscreen.
        if (activity.isPortrait) {
            activity.viewModel.setVideoState(VideoState.Default)
        }
        WatchingVideoContent(
            {
                activity.shareVideo()
            },
            {
                activity.goToFeedback()
            },
            {
                // Back first leaves fullscreen, and only closes the activity when the video is
                // already in Default.
                if (activity.viewModel.videoState.value == VideoState.Fullscreen) {
                    activity.viewModel.setVideoState(VideoState.Default)
                } else {
                    activity.closeActivity()
                }
            },
            {
                activity.viewModel.reload()
            },
            { videoModel ->
                activity.currentPlayerPosition = null
                // Clearing the saved position and selected URI before initData keeps the previous
                // video's position and selection from carrying over to the new one.
                activity.selectedUri = null
                activity.viewModel.initData(activity, videoModel, null)
            },
            {
                // Throws if the player has not been created by the time the content asks for it.
                activity.exoPlayer!!
            },
            activity.isPortrait,
            activity.viewModel.playerRestart,
            {
                activity.onClickQuality()
            },
            activity.viewModel
        )
}
