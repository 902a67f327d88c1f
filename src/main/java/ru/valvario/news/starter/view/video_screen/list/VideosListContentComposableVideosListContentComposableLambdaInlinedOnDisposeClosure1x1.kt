/*
 * Dispose result for a DisposableEffect: when the effect leaves composition or restarts, it calls
 * viewModel.unbind().
 */
package ru.valvario.news.starter.view.video_screen.list

import androidx.compose.runtime.DisposableEffectResult

internal class VideosListContentComposableVideosListContentComposableLambdaInlinedOnDisposeClosure1x1(
    private val viewModel: VideosListViewModel,
) : DisposableEffectResult {

    override fun dispose() {
        viewModel.unbind()
    }
}
