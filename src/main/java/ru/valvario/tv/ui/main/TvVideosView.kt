/*
 * A presenter uses this contract to show loaded video lists or an error.
 */
package ru.valvario.tv.ui.main

import ru.valvario.tv.domain.VideosData

interface TvVideosView {
    fun showVideos(videos: List<VideosData>)
    fun showError()
}
