/*
 * Presenter contract for a recent news list with category subscription, reload and paging.
 */
package ru.valvario.news.starter.view.recent_news

import ru.valvario.news.starter.model.main_page.Item

interface IRecentNewsPresenter {

    fun bind(view: RecentView, news: Array<Item>, category: String?)

    fun unbind()

    fun subscribe(category: String, subscribe: Boolean)

    fun reload()

    fun loadNextPage()
}
