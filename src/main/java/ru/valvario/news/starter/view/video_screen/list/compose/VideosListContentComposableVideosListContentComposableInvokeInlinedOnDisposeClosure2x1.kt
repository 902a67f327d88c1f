/*
 * Result of a disposable effect: Compose calls dispose when the effect leaves composition or
 * restarts, and this then calls viewModel.unbind.
 */
package ru.valvario.news.starter.view.video_screen.list.compose

import androidx.compose.runtime.DisposableEffectResult
import ru.valvario.news.starter.view.video_screen.list.VideosListViewModel

class VideosListContentComposableVideosListContentComposableInvokeInlinedOnDisposeClosure2x1(
    private val viewModel: VideosListViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.unbind()
    }
}
