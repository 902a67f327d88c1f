/*
 * Accepts a video model and discards it, so it serves as a click callback that has no effect.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

import ru.valvario.news.starter.model.video.VideoModel

internal object WatchingVideoComposableWatchingRelatedVideosPreviewClosure : (VideoModel) -> Unit {
    override fun invoke(videoModel: VideoModel) = Unit
}
