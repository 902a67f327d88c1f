/*
 * Forwards each video state it receives to the view model's setVideoState, acting as a callback
 * bound to one view model instance.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

import ru.valvario.news.starter.view.video_screen.video.VideoState
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoViewModel

internal class WatchingVideoComposableWatchingVideoContentClosure2x1(
    private val viewModel: WatchingVideoViewModel,
) : (VideoState) -> Unit {
    override fun invoke(it: VideoState) {
        viewModel.setVideoState(it)
    }
}
