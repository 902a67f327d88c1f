/*
 * Callbacks through which the presenter shows loaded video sections or an error.
 */
package ru.valvario.news.starter.view.tv

interface ITvVideosView {
    fun showVideos(videos: List<VideosData>)
    fun showError()
}
