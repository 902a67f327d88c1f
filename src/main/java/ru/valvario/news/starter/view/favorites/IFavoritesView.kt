package ru.valvario.news.starter.view.favorites

import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

/**
 * Callbacks the presenter uses to show the empty state, news, skeletons or a URL to share.
 */
interface IFavoritesView {
    fun showEmptyScreen(isLogin: Boolean)
    fun showFavoriteNews(news: List<NewsItemViewData>)
    fun showSkeletons()
    fun shareUrl(url: String)
}
