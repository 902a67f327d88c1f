/*
 * Declares the article screen's view model contract. It attaches and detaches an
 * INewsFragmentView, starts from a NewsLink, and handles paging, refresh and reader actions keyed
 * by article or news id. It also exposes the items and a PlayerManager.
 */
package ru.valvario.article.ui.nativeview

import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.article.ui.nativeview.model.NewsViewType
import ru.valvario.article.ui.nativeview.player.PlayerManager

interface INewsFragmentViewModel {

    fun bind(view: INewsFragmentView)

    fun unbind()

    fun loadNewPage()

    fun init(newsLink: NewsLink, isTablet: Boolean)

    fun refresh()

    fun favorite(article: String)

    fun report(newsId: String)

    fun share(newsId: String)

    fun like(article: String)

    fun dislike(article: String)

    fun getNewsItems(): List<NewsViewType>

    fun visibleItemUpdated(newsId: String)

    fun getPlayerManager(): PlayerManager

    fun reloadPageIfNeed()
}
