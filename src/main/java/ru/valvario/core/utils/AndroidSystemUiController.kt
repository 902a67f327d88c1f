/*
 * Implements SystemUiController for one Activity by passing calls to its window flags, its
 * requested orientation and a window insets controller. hideUi and showUi work as a pair: hideUi
 * records the bars behavior it replaces, and showUi puts that recorded value back.
 */
package ru.valvario.core.utils

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

internal class AndroidSystemUiController(
    private val activity: Activity,
) : SystemUiController {

    private val controller = WindowInsetsControllerCompat(activity.window, View(activity))

    /**
     * Starts as the controller's behavior at construction, so a showUi call before any hideUi
     * re-applies that starting value.
     */
    private var savedSystemBarsBehavior = controller.systemBarsBehavior

    override var orientation: ScreenOrientation
        get() = ScreenOrientation(activity.requestedOrientation)
        set(value) {
            activity.requestedOrientation = value.rawValue
        }

    override fun hideUi() {
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // Skipping the save when the behavior is already swipe-transient stops a second hideUi
        // call from overwriting the value that showUi restores.
        if (controller.systemBarsBehavior != WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) {
            savedSystemBarsBehavior = controller.systemBarsBehavior
        }
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    override fun showUi() {
        controller.show(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = savedSystemBarsBehavior
    }

    override fun keepScreenOn(isEnabled: Boolean) {
        if (isEnabled) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun setStatusBarIconDark(isDarkIcons: Boolean) {
        // Light status bar appearance draws dark icons.
        controller.isAppearanceLightStatusBars = isDarkIcons
    }
}
