/*
 * Keeps the arguments of one watchingVideoControls call so Compose can repeat that call on
 * recomposition. Only the composer and the trailing int are supplied fresh.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.compose.runtime.Composer

// Re-invokes the composable with the captured arguments and the given composer.
internal class WatchingVideoComposableLambda12 (
    private val viewModel: WatchingVideoViewModel,
    private val onPlayClick: () -> Unit,
    private val onPauseClick: () -> Unit,
    private val onFullscreenClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val onSeekTo: (Long) -> Unit,
    private val onReplayClick: () -> Unit,
    private val isPlaying: Boolean,
    private val isFullscreen: Boolean,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // The callbacks, flags and both change masks are the captured values, passed in the same
        // order they were stored.
        watchingVideoControls(viewModel, onPlayClick, onPauseClick, onFullscreenClick, onBackClick, onSeekTo, onReplayClick, isPlaying, isFullscreen, onDismiss, changed, changedFlags, p0, p1)
    }
}
