package ru.valvario.video.ui.watching.orientation

/**
 * The screen's orientation and whether it is a small (phone-sized) screen.
 */
data class OrientationSpec(
    val orientation: Orientation,
    val isSmallScreen: Boolean,
)
