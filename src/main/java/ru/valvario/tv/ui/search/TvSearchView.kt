/*
 * Screen callbacks for skeleton, video list, error and empty-result states.
 */
package ru.valvario.tv.ui.search

import ru.valvario.video.api.domain.model.VideoModel

interface TvSearchView {

    fun showSkeleton()

    fun showVideos(videos: List<VideoModel>)

    fun showError()

    fun showEmptyResult()

    fun hideEmptyResult()
}
