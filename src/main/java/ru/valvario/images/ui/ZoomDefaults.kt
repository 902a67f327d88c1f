/*
 * Zoom scale constants, inlined at compile time wherever they are read.
 */
package ru.valvario.images.ui

data object ZoomDefaults {
    const val Max = 6f
    const val Min = .5f
    const val IdleMax = 3f
    const val IdleMin = 1f
    const val DoubleTapMax = 3f
}
