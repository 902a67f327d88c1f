/*
 * Channels list contract: a load request and three display states (error, skeleton, or a
 * TvCategory list).
 */
package ru.valvario.news.starter.view.video_screen.channels

import ru.valvario.news.starter.model.video.TvCategory

internal abstract interface IChannelsListViewModel {
  public abstract fun load()

  public abstract fun showError()

  public abstract fun showSkeleton()

  public abstract fun showChannels(data: List<TvCategory>)
}
