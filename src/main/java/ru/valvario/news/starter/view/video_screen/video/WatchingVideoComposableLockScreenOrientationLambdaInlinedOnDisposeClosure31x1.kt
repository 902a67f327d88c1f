/*
 * Supplies a dispose step that does nothing when the effect leaves composition.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.compose.runtime.DisposableEffectResult

internal class WatchingVideoComposableLockScreenOrientationLambdaInlinedOnDisposeClosure31x1 () : DisposableEffectResult {
    override fun dispose() { }
}
