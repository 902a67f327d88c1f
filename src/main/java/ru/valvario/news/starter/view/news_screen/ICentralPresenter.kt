/*
 * Contract for attaching a view to central news loading and starting that load.
 */
package ru.valvario.news.starter.view.news_screen

interface ICentralPresenter {
    fun bind(view: ICentralView)
    fun unbind()
    fun load()
}
