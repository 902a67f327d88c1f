/*
 * Classifies the screen as a tablet by its width in dp; the Compose and Fragment accessors both
 * use Configuration.isTablet.
 */
package ru.valvario.core.utils

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.fragment.app.Fragment

val isTablet: Boolean
    @Composable get() = LocalConfiguration.current.isTablet()

fun Fragment.isTablet(): Boolean = resources.configuration.isTablet()

fun Configuration.isTablet(): Boolean {
    // Landscape uses a wider threshold than portrait
    return if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        // For example, a 700dp-wide screen gives false in landscape but true in portrait.
        screenWidthDp > 840
    } else {
        screenWidthDp > 600
    }
}
