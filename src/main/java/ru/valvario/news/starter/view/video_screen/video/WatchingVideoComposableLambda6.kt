/*
 * Captures one videoPlayer call, which takes a single change mask, so Compose can run it again
 * during recomposition.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Re-invokes the composable with the captured arguments and the given composer.
internal class WatchingVideoComposableLambda6 (
    private val state: VideoState,
    private val isFullscreen: Boolean,
    private val modifier: Modifier,
    private val showControls: Boolean,
    private val viewModel: WatchingVideoViewModel,
    private val onBackClick: () -> Unit,
    private val onSeekTo: (Long) -> Unit,
    private val onRetry: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // The state, modifier and callbacks are reused unchanged. Only the composer and final int
        // differ per run.
        videoPlayer(state, isFullscreen, modifier, showControls, viewModel, onBackClick, onSeekTo, onRetry, changed, p0, p1)
    }
}
