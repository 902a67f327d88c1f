/*
 * The screen drives its view model through these calls: setup with a news link and a tablet flag,
 * attaching and detaching its view, refresh and paging, per-article actions by id, and reading the
 * current items and the shared player manager.
 */
package ru.valvario.news.starter.presenter.news_screen

import ru.valvario.news.starter.model.NewsLink
import ru.valvario.news.starter.view.article.nativeview.NewsViewType
import ru.valvario.news.starter.view.article.nativeview.PlayerManager
import ru.valvario.news.starter.view.main_screen.INewsFragmentView

/**
 * What the Hilt-era news screen (view/main_screen/NewsFragmentView) asks of its view model.
 */
interface INewsFragmentViewModel {
    fun init(newsLink: NewsLink, isTablet: Boolean)
    fun bind(view: INewsFragmentView)
    fun unbind()
    fun refresh()
    fun report(newsId: String)
    fun share(newsId: String)
    fun visibleItemUpdated(newsId: String)
    fun like(article: String)
    fun dislike(article: String)
    fun favorite(article: String)
    fun loadNewPage()
    fun reloadPageIfNeed()
    fun getNewsItems(): List<NewsViewType>

    val playerManager: PlayerManager
}
