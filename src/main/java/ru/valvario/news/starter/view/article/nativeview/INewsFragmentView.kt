/*
 * Declares what an article screen must support: showing a list of NewsViewType items, switching
 * progress, error and no-connection states, exposing display metrics, and passing on share,
 * report, favorite, auth and link-opening requests. Each show method takes a Boolean, so one
 * method both shows and hides its state.
 */
package ru.valvario.news.starter.view.article.nativeview

import android.util.DisplayMetrics

import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.article.api.Reaction

interface INewsFragmentView {
    fun showNews(show: Boolean, viewDataList: List<NewsViewType>)
    fun showNoConnectionWhilePaginationView(show: Boolean)
    fun showNoConnectionError(show: Boolean)
    fun showServerError(show: Boolean)
    fun retryLoadLastItemIfNeed()
    fun showEmptyProgress(show: Boolean)
    fun showErrorDummyView(show: Boolean)
    fun showPageProgress(show: Boolean)
    val displayMetrics: DisplayMetrics
    fun switchToWebView()
    fun setAdapterHolderVersion(isV4: Boolean)
    fun shareUrl(url: String)
    fun reportUrl(info: FeedbackRoute.Source.Article)
    fun updateFavorite(favorite: Boolean)
    /**
     * newsLink defaults to null, so callers may leave it out.
     */
    fun performAction(authAction: AuthAction, newsLink: NewsLink? = null)
    fun invalidateState()
    fun updateCutBlock()
    fun updateInfo(title: String, reaction: Reaction?, isFavorite: Boolean)
    fun checkLinkAndOpen(url: String, parentMaterial: NewsLink?)
    fun restoreView()
}
