/*
 * Holds an ExoPlayer together with a recycle call for giving it back.
 */
package ru.valvario.news.starter.view.main_screen

import androidx.media3.exoplayer.ExoPlayer

interface IPlayerContainer {
    val player: ExoPlayer
    fun recycle()
}
