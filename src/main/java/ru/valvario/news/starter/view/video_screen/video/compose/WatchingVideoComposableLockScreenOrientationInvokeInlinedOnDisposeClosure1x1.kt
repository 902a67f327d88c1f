/*
 * Supplies a dispose step that undoes nothing, for an effect with no state to restore.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

import androidx.compose.runtime.DisposableEffectResult

/** No-op [DisposableEffectResult]. */
class WatchingVideoComposableLockScreenOrientationInvokeInlinedOnDisposeClosure1x1 : DisposableEffectResult {
    override fun dispose() = Unit
}
