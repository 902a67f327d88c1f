/*
 * Calls a nested news fragment makes on its host: going back, toggling connection, server and
 * empty-progress states, switching to a web view, and opening links.
 */
package ru.valvario.article.ui.host

import ru.valvario.core.navigation.refactor.NewsLink

interface INewsHostCallback {
    fun goBack()

    fun showNoConnectionError(show: Boolean)

    fun showNoConnectionWhilePaginationView(show: Boolean)

    fun showServerError(show: Boolean)

    fun showEmptyProgress(show: Boolean)

    fun switchToWebView()

    fun checkLinkAndOpen(url: String, parentMaterial: NewsLink?)

    fun openNewsInWebViewOrBrowser(url: String, addUtm: Boolean, title: String)
}
