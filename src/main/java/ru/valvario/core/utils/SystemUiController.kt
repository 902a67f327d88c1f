/*
 * Contract for system bars, screen orientation, keeping the screen on and status bar icon color.
 */
package ru.valvario.core.utils

interface SystemUiController {
    var orientation: ScreenOrientation

    fun showUi()
    fun hideUi()
    fun keepScreenOn(isEnabled: Boolean)
    fun setStatusBarIconDark(isDarkIcons: Boolean)
}
