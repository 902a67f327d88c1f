/*
 * Videos list presenter contract: bind attaches a VideosListView plus optional type, category and
 * afterId; unbind releases it; the rest request loading, paging or search.
 */
package ru.valvario.news.starter.view.video_screen.list

import ru.valvario.news.starter.view.tv.VideosListView

internal abstract interface IVideosListPresenter {
  public abstract fun bind(
    view: VideosListView,
    type: VideosListType?,
    category: String?,
    afterId: String?,
  )

  public abstract fun unbind()

  public abstract fun load()

  public abstract fun loadNext()

  public abstract fun search(term: String)

  public abstract fun switchToVideos()
}
