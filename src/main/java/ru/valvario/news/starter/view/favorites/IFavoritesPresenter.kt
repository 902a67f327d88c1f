/*
 * Actions the favorites screen calls on its presenter; bind attaches the view that receives
 * results, unbind detaches it.
 */
package ru.valvario.news.starter.view.favorites

import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

interface IFavoritesPresenter {
    fun bind(favoritesFragment: IFavoritesView)

    fun unbind()
    fun loadNextPage()
    fun refresh()
    fun removeArticleFromFavorite(article: NewsItemViewData)
    fun shareArticle(article: NewsItemViewData)
}
