/*
 * Extension functions that hide or restore an activity's system bars through the AndroidX insets
 * compat API. Hiding also lets content draw behind the bars, and showing makes the layout fit
 * inside them again.
 */
package ru.valvario.news.starter.utils

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun Activity.hideSystemUI() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(
        window,
        View(this)
    ).let { controller ->
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // Hidden bars come back briefly when the user swipes from the screen edge.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun Activity.showSystemUI() {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(
        window,
        View(this)
    ).show(WindowInsetsCompat.Type.systemBars())
}
