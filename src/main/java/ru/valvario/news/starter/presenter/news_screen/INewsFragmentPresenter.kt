/*
 * Declares the contract a news-list presenter offers its fragment: attaching and detaching an
 * INewsFragmentView, loading from a NewsLink, paging and refreshing, and per-article actions keyed
 * by a string id.
 */
package ru.valvario.news.starter.presenter.news_screen

import ru.valvario.news.starter.view.article.nativeview.PlayerManager
import ru.valvario.news.starter.model.NewsLink
import ru.valvario.news.starter.view.main_screen.INewsFragmentView

interface INewsFragmentPresenter {

    fun bind(view : INewsFragmentView)
    fun unbind()

    val playerManager: PlayerManager

    fun init(newsLink : NewsLink)
    fun onDestroyView()
    fun loadNewPage()
    fun refresh()
    fun visibleItemUpdated(newsId: String)
    fun share(newsId : String)

    fun favorite(article : String)

    fun like(article : String)
    fun dislike(article : String)

    fun report(newsId : String)


    fun reloadPageIfNeed()
}
