/*
 * Receives the loaded TV categories to display as channels.
 */
package ru.valvario.news.starter.view.video_screen.channels

import ru.valvario.news.starter.model.video.TvCategory

interface IChannelsListView {

    fun showChannels(channels: List<TvCategory>)

}
