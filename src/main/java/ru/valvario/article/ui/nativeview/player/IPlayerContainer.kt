/*
 * Lends out an ExoPlayer plus a recycle call that returns it for reuse.
 */
package ru.valvario.article.ui.nativeview.player

import androidx.media3.exoplayer.ExoPlayer

interface IPlayerContainer {
    val player: ExoPlayer
    fun recycle()
}
