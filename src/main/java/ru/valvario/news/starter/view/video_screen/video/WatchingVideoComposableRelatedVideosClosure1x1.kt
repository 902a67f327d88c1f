/*
 * Draws one row of the related videos list for a given index and wires its click. The row picks
 * its video by position, and the click reports to one or two callbacks.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import ru.valvario.news.starter.model.video.VideoModel

// Item content for the related videos list.
internal class WatchingVideoComposableRelatedVideosClosure1x1 (
    private val relatedVideoModels: List<VideoModel>,
    private val parentVideoModel: VideoModel?,
    private val onRelatedVideoClick: (VideoModel) -> Unit,
    private val onSimilarVideoListClick: (VideoModel, Int, VideoModel) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p0: LazyItemScope, p1: Int, p2: Composer, p3: Int) {
        var p3 = p3
        // When bits 0x70 carry no state for the index, the composer is asked whether p1 changed,
        // giving 32 if it did and 16 if not.
        if ((p3 and 0x70) == 0) {
            p3 = p3 or (if (p2.changed(p1)) 32 else 16)
        }
        // The row is skipped only when the masked flags equal 144 and the composer is skipping. A
        // changed index sets 32 instead of 16, so the match fails and the row is redrawn.
        if (((p3 and 0x2d1) == 144) && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(1039107953, p3, -1, "ru.valvario.news.starter.view.video_screen.video.RelatedVideos.<anonymous>.<anonymous> (WatchingVideoComposable.kt:442)")
        }
        // p1 must be a valid index into relatedVideoModels, or get throws.
        val video = relatedVideoModels.get(p1)
        VideoItemComposable(video, { onItemClick(parentVideoModel, onRelatedVideoClick, video, onSimilarVideoListClick, p1) }, p2, 8)
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
        }
    }

    /**
     * With a parent video, the similar-list callback gets the video, its index and the parent
     * first. The related-click callback then runs in every case.
     */
    private fun onItemClick(parentVideoModel: VideoModel?, onRelatedVideoClick: (VideoModel) -> Unit, video: VideoModel, onSimilarVideoListClick: (VideoModel, Int, VideoModel) -> Unit, index: Int) {
        if (parentVideoModel != null) {
            onSimilarVideoListClick(video, index, parentVideoModel)
        }
        onRelatedVideoClick(video)
    }
}
