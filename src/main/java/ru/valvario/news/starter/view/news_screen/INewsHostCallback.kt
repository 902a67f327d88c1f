/*
 * Declares the requests a nested news screen makes of its host: toggling server-error,
 * no-connection, pagination-error and empty-progress views, running an auth action on a news link,
 * going back, and opening news or URLs.
 */
package ru.valvario.news.starter.view.news_screen

import ru.valvario.news.starter.common.constants.AuthAction
import ru.valvario.news.starter.model.NewsLink

interface INewsHostCallback {

    fun switchToWebView()

    fun showServerError(show: Boolean)

    fun showNoConnectionError(show: Boolean)

    fun showNoConnectionWhilePaginationView(show: Boolean)

    fun showEmptyProgress(show: Boolean)

    fun performAction(authAction: AuthAction, newsLink: NewsLink)

    fun goBack()

    fun openNews(newsLink: NewsLink)

    fun openNewsInWebViewOrBrowser(url: String, addUtm: Boolean, title: String)

    fun checkLinkAndOpen(url: String)
}
