/*
 * Videos list view model contract: bind takes the presenter's arguments without the view; load,
 * loadNext, refresh and search request data, while showVideos, showError and show/hideEmptyResult
 * report outcomes.
 */
package ru.valvario.news.starter.view.video_screen.list

import ru.valvario.news.starter.model.video.VideoModel

internal abstract interface IVideosListViewModel {
  public abstract fun bind(
    type: VideosListType?,
    category: String?,
    afterId: String?,
  )

  public abstract fun unbind()

  public abstract fun load()

  public abstract fun loadNext()

  public abstract fun refresh()

  public abstract fun search(term: String)

  public abstract fun clearVideos()

  public abstract fun switchToVideos()

  public abstract fun showError()

  public abstract fun showVideos(videos: List<VideoModel>)

  public abstract fun showEmptyResult()

  public abstract fun hideEmptyResult()
}
