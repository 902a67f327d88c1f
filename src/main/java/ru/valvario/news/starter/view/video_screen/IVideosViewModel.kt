/*
 * Contract for a videos screen model: load, refresh, show, clear videos, toggle error.
 */
package ru.valvario.news.starter.view.video_screen

import ru.valvario.news.starter.view.tv.VideosData

interface IVideosViewModel {
  fun load()
  fun showVideos(videos: List<VideosData>)
  fun showError(onOff: Boolean = true)
  fun clearVideos()
  fun refresh()
}
