/*
 * Channel-list presenter contract: attach a view, load, then detach.
 */
package ru.valvario.news.starter.view.video_screen.channels

interface IChannelsListPresenter {

    fun bind(view: IChannelsListView)

    fun load()

    fun unbind()

}
