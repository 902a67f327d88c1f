/*
 * Holds a single process-wide, mutable ExoPlayer reference, which stays null until something
 * assigns it.
 */
package ru.valvario.news.starter.view.video_screen.video

import com.google.android.exoplayer2.ExoPlayer

object VideoManager {
  var activeVideo: ExoPlayer? = null
}
