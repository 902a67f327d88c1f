/*
 * Produces the item lambda for a lazy list of related videos: it fetches the model at the given
 * index and draws it with VideoItemComposable.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.model.video.VideoModel

/** Item content for the related videos list; reports the click before forwarding it. */
internal fun WatchingVideoComposableRelatedVideosClosure1x1(
    relatedVideos: List<VideoModel>,
    onRelatedVideoClick: (VideoModel) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val relatedVideo = relatedVideos[index]
    VideoItemComposable(
        relatedVideo,
        {
            // The event carries the item's list position, so tapping the third item sends 2.
            RbcMetrics.reportEvent("videoListSimilarClicked", index)
            onRelatedVideoClick(relatedVideo)
        },
    )
}
