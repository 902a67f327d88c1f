/*
 * A disposable-effect result that unbinds the video list view model when the effect leaves
 * composition.
 */
package ru.valvario.video.ui.list

import androidx.compose.runtime.DisposableEffectResult

class VideosListContentComposableVideosListContentComposableLambdaInlinedOnDisposeClosure1x1(
    private val viewModel: VideosListViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.unbind()
    }
}
