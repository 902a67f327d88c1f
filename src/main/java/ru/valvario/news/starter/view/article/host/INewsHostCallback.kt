/*
 * Contract a host screen implements so nested news fragments can switch to a web view, toggle
 * progress and error states, go back, and open news, links or auth actions.
 */
package ru.valvario.news.starter.view.article.host

import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.core.navigation.refactor.NewsLink

interface INewsHostCallback {
    fun switchToWebView()

    fun showEmptyProgress(show: Boolean)
    fun showNoConnectionError(show: Boolean)
    fun showNoConnectionWhilePaginationView(show: Boolean)
    fun showServerError(show: Boolean)

    fun goBack()

    fun openNews(newsLink: NewsLink)

    fun checkLinkAndOpen(url: String, parentMaterial: NewsLink?)

    fun openNewsInWebViewOrBrowser(url: String, addUtm: Boolean, title: String)

    fun performAction(authAction: AuthAction, newsLink: NewsLink)
}
