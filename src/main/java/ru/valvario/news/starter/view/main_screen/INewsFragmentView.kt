/*
 * Operations a news screen view offers its presenter: progress, content and error states switched
 * by mustShow flags, sharing or reporting links, updating favorite and reaction info, running auth
 * actions, and exposing display metrics.
 */
package ru.valvario.news.starter.view.main_screen

import android.util.DisplayMetrics
import ru.valvario.news.starter.common.constants.AuthAction
import ru.valvario.news.starter.model.NewsLink
import ru.valvario.article.api.Reaction
import ru.valvario.news.starter.view.article.nativeview.NewsViewType

interface INewsFragmentView {

    val displayMetrics: DisplayMetrics

    fun showPageProgress(mustShow: Boolean)
    fun showEmptyProgress(mustShow: Boolean)
    fun updateCutBlock()
    fun retryLoadLastItemIfNeed()
    fun showNews(mustShow: Boolean, itemList: List<NewsViewType>)
    fun invalidateState()
    fun showNoConnectionError(mustShow: Boolean)
    fun showNoConnectionWhilePaginationView(mustShow: Boolean)
    fun showServerError(mustShow: Boolean)
    fun showErrorDummyView(mustShow: Boolean)
    fun updateFavorite(isAdded: Boolean)
    fun restoreView()
    fun shareUrl(url: String)
    /**
     * info may be null, so implementations must handle a report without item details.
     */
    fun reportUrl(info: FeedbackInfo?)
    fun switchToWebView()
    fun updateInfo(titleFragment: String, reaction: Reaction?, isFavorite: Boolean)
    fun performAction(action: AuthAction, link: NewsLink)
    fun setAdapterHolderVersion(isV4: Boolean)
}
