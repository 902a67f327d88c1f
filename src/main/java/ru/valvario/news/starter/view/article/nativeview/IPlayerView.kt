/*
 * Operations a video player view offers. By default, init starts at time 0 and does not play.
 */
package ru.valvario.news.starter.view.article.nativeview

interface IPlayerView {

    fun init(time: Long = 0, isPlaying: Boolean = false)
    fun play()
    fun pause()
    fun seekTo(time: Long)
    fun reset()
    fun release()
    fun goFullScreen(video: VideoBlock, time: Long)

}
