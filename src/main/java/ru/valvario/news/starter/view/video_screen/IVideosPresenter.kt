/*
 * Video screen presenter contract: attach a view, load content, then detach.
 */
package ru.valvario.news.starter.view.video_screen

interface IVideosPresenter {

    fun bind(view: IVideosView)

    fun load()

    fun unbind()
}
