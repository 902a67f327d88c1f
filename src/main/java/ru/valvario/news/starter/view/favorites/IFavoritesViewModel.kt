/*
 * Declares what the favorites screen needs from its view model: paging and refreshing the list,
 * sharing or removing articles, login state, and toggling skeletons, empty screen and news.
 */
package ru.valvario.news.starter.view.favorites

import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

interface IFavoritesViewModel {

    fun loadNextPage()

    fun shareArticle(news: NewsItemViewData)

    fun removeArticleFromFavorite(item: NewsItemViewData)

    fun refresh()

    fun shareUrl(
        strUrl: String,
    )

    fun showEmptyScreen(isVisible: Boolean)

    fun isLogin(): Boolean

    fun showSkeletons(isVisible: Boolean)

    fun bind()

    fun showFavoriteNews(news: List<NewsItemViewData>)
}
