/*
 * Contract for a news screen's view model. It is set up from a NewsLink and a tablet flag, and it
 * drives an INewsFragmentView.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.core.navigation.refactor.NewsLink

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

    /**
     * Rows to display. Each row carries its own newsId and viewType.
     */
    val newsItems: List<NewsViewType>
    val playerManager: PlayerManager
}
