/*
 * Play and stop commands that a video player offers to its controlling view model.
 */
package ru.valvario.news.starter.view.video_screen.video

interface IWatchingVideoController {
    fun play()
    fun stop()
}
