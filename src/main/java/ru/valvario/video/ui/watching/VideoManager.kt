/*
 * Process-wide holder for the current ExoPlayer, starting out null.
 */
package ru.valvario.video.ui.watching

import androidx.media3.exoplayer.ExoPlayer

object VideoManager {
    var activeVideo: ExoPlayer? = null
}
