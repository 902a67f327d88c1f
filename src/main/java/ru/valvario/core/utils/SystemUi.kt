/*
 * Activity extensions that switch between edge-to-edge full screen and the normal window layout.
 * hideSystemUi lets content draw behind the bars, hides the status and navigation bars, and lets a
 * swipe show them briefly. showSystemUi restores window fitting and shows both bars again.
 */
package ru.valvario.core.utils

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun Activity.hideSystemUi() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(window, View(this)).let { controller ->
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun Activity.showSystemUi() {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(window, View(this)).let { controller ->
        controller.show(WindowInsetsCompat.Type.systemBars())
    }
}
