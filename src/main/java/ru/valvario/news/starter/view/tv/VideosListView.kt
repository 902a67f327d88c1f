package ru.valvario.news.starter.view.tv

import ru.valvario.news.starter.model.video.VideoModel

/**
 * Display contract for a video list: skeleton, videos, error and empty-result states.
 */
interface VideosListView {
    fun showSkeleton()
    fun showVideos(videos: List<VideoModel>)
    fun showError()
    fun showEmptyResult()
    fun hideEmptyResult()
}
