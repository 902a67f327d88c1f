/*
 * The view side driven by a presenter: init sets the start position and play state, then the view
 * takes commands.
 */
package ru.valvario.article.ui.nativeview.player

import ru.valvario.article.ui.nativeview.model.VideoBlock

interface IPlayerView {

    fun init(time: Long = 0, isPlaying: Boolean = false)

    fun play()

    fun pause()

    fun seekTo(time: Long)

    fun reset()

    fun release()

    fun goFullScreen(video: VideoBlock, time: Long)
}
