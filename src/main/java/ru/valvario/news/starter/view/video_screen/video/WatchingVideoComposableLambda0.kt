/*
 * Holds every argument of one watchingVideoContent call so that Compose can run the same call
 * again when it recomposes this scope. Each run supplies only a composer and an int.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.compose.runtime.Composer
import ru.valvario.news.starter.model.video.VideoModel

// Re-invokes the composable with the captured arguments and the given composer.
internal class WatchingVideoComposableLambda0 (
    private val state: VideoState,
    private val videoModel: VideoModel,
    private val relatedVideos: List<VideoModel>,
    private val isFullscreen: Boolean,
    private val isPlaying: Boolean,
    private val isLive: Boolean,
    private val showRelated: Boolean,
    private val viewModel: WatchingVideoViewModel,
    private val onBackClick: () -> Unit,
    private val onRelatedVideoClick: (VideoModel) -> Unit,
    private val onRetry: () -> Unit,
    private val onVideoSelected: (VideoModel) -> Unit,
    private val onShare: () -> Unit,
    private val changed: Int,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Only p0 and p1 come from the caller at each run. Every other argument is the value fixed
        // at construction, including changed and changedFlags, so the content is redrawn with
        // identical inputs.
        watchingVideoContent(state, videoModel, relatedVideos, isFullscreen, isPlaying, isLive, showRelated, viewModel, onBackClick, onRelatedVideoClick, onRetry, onVideoSelected, onShare, changed, changedFlags, p0, p1)
    }
}
