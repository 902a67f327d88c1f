/*
 * Classifies the current screen as a tablet by its width in dp, with a higher threshold in
 * landscape.
 */
package ru.valvario.core.components

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

val isTablet: Boolean
    @Composable
    get() {
        val configuration = LocalConfiguration.current
        val screenWidthDp = configuration.screenWidthDp
        // Example: a 700 dp width counts in portrait but not in landscape.
        return if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidthDp > 840
        } else {
            screenWidthDp > 600
        }
    }
