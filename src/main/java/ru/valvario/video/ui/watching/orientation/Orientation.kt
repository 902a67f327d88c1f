/*
 * Two values only; OrientationListener maps every non-landscape configuration, undefined included,
 * to Portrait.
 */
package ru.valvario.video.ui.watching.orientation

/**
 * How the screen is turned, as the watching screen tells it from the configuration.
 */
enum class Orientation {
    Portrait,
    Landscape,
}
