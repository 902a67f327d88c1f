/*
 * Screen states for a video list: skeleton, error, results, and an empty-result notice that can be
 * shown or hidden.
 */
package ru.valvario.news.starter.view.video_screen.list

import ru.valvario.news.starter.model.video.VideoModel

interface VideosListView {

    fun showSkeleton()

    fun showError()

    fun showVideos(videos: List<VideoModel>)

    fun showEmptyResult()

    fun hideEmptyResult()

}
