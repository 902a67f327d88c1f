/*
 * Callbacks through which the presenter delivers loaded video items or failure.
 */
package ru.valvario.news.starter.view.video_screen

interface IVideosView {

    fun showVideos(videos: List<VideosData>)

    fun showError()
}
