package ru.valvario.news.starter.view.video_screen.video

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

// Restores the activity's original orientation when the effect leaves composition.
internal class WatchingVideoComposableLockScreenOrientationLambdaInlinedOnDisposeClosure31x2 (
    private val activity: Activity,
    private val originalOrientation: Int,
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition, so leaving the screen undoes the orientation lock.
     */
    override fun dispose() {
        activity.requestedOrientation = originalOrientation
    }
}
