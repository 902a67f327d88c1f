/*
 * Click handler for one grid cell: it forwards the clicked video, together with its fixed index,
 * to onOpenVideoListener.
 */
package ru.valvario.news.starter.view.video_screen.list.compose

import ru.valvario.news.starter.model.video.VideoModel

internal class VideosListOpenVideoAction(
    private val onOpenVideoListener: (VideoModel?, Int?) -> Unit,
    private val index: Int,
) : Function1<VideoModel, Unit> {
    override fun invoke(video: VideoModel) {
        onOpenVideoListener(video, index)
    }
}
