/*
 * Wraps the raw integer kept in Activity.requestedOrientation as a comparable value.
 */
package ru.valvario.core.utils

data class ScreenOrientation(
    val rawValue: Int,
) {
    companion object {
        val Portrait = ScreenOrientation(1)
        val Landscape = ScreenOrientation(0)
        val Free = ScreenOrientation(-1)
    }
}
