/*
 * Turns the current Configuration into an OrientationSpec and passes it up through a callback.
 * Recompositions that yield an equal spec do not call the callback again.
 */
package ru.valvario.video.ui.watching.orientation

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Reports the current [OrientationSpec] once on entry and again on every configuration change;
 * a screen narrower than 600dp on its shortest side counts as small.
 */
@Composable
fun OrientationListener(onOrientationSpecChanged: (OrientationSpec) -> Unit) {
    val configuration = LocalConfiguration.current
    // Example: a smallestScreenWidthDp of 411 is small and 800 is not, and rotation leaves the
    // shortest side unchanged.
    val spec = OrientationSpec(
        orientation = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Orientation.Landscape
        } else {
            Orientation.Portrait
        },
        isSmallScreen = configuration.smallestScreenWidthDp < 600,
    )
    // Keeps the latest callback, so a new lambda from the caller does not restart the effect.
    val onChanged = rememberUpdatedState(onOrientationSpecChanged)
    LaunchedEffect(spec) {
        onChanged.value(spec)
    }
}
