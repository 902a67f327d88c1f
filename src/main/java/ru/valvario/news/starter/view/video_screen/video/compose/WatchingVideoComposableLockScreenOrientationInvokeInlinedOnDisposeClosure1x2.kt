/*
 * Puts the activity's requested orientation back to the value captured before an effect changed
 * it.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

import android.app.Activity

import androidx.compose.runtime.DisposableEffectResult

class WatchingVideoComposableLockScreenOrientationInvokeInlinedOnDisposeClosure1x2(
    private val activity: Activity,
    private val originalOrientation: Int,
) : DisposableEffectResult {
    override fun dispose() {
        // This runs once, when the effect leaves composition.
        activity.requestedOrientation = originalOrientation
    }
}
