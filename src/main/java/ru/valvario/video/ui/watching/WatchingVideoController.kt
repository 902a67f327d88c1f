/*
 * Declares the play and stop operations that a video controller must provide.
 */
package ru.valvario.video.ui.watching

interface WatchingVideoController {
    fun play()

    fun stop()
}
