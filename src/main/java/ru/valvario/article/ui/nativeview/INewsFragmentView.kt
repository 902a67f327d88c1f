/*
 * Declares what an article screen must offer its view model. This covers title, reaction and
 * favorite updates, and flag-driven toggles for empty-screen and pagination progress and error
 * views. It also covers the news list itself and user-facing actions such as sharing, reporting,
 * opening links, performing article actions and falling back to a web view.
 */
package ru.valvario.article.ui.nativeview

import android.util.DisplayMetrics
import ru.valvario.article.api.ArticleAction
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.article.api.Reaction
import ru.valvario.article.ui.nativeview.model.NewsViewType
import ru.valvario.feedback.api.FeedbackRoute

interface INewsFragmentView {
    val displayMetrics: DisplayMetrics

    fun updateInfo(title: String, reaction: Reaction?, isFavorite: Boolean)

    fun showEmptyProgress(show: Boolean)

    fun showPageProgress(show: Boolean)

    fun showNoConnectionWhilePaginationView(show: Boolean)

    /**
     * The flag and the items arrive together, so one call both sets visibility and supplies the
     * list to show.
     */
    fun showNews(show: Boolean, viewDataList: List<NewsViewType>)

    fun showNoConnectionError(show: Boolean)

    fun showServerError(show: Boolean)

    fun showErrorDummyView(show: Boolean)

    fun updateFavorite(favorite: Boolean)

    fun shareUrl(url: String)

    fun reportUrl(info: FeedbackRoute.Source.Article)

    fun performAction(action: ArticleAction, newsLink: NewsLink)

    fun switchToWebView()

    fun restoreView()

    fun setAdapterHolderVersion(isV4: Boolean)

    fun updateCutBlock()

    /**
     * The parent NewsLink may be null when no enclosing material applies.
     */
    fun checkLinkAndOpen(url: String, parentMaterial: NewsLink?)

    fun retryLoadLastItemIfNeed()

    fun invalidateState()
}
