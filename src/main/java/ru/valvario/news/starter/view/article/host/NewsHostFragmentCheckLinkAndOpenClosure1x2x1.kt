/*
 * Supplies a suspend block that hands the given URL to FragmentNavigator as a WebViewUrlRoute
 * instead of a plain UrlRoute.
 */
package ru.valvario.news.starter.view.article.host

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.webview.api.WebViewUrlRoute

internal fun NewsHostFragmentCheckLinkAndOpenClosure1x2x1(
    url: String
): suspend CoroutineScope.() -> Unit = {
        FragmentNavigator.navigateTo(WebViewUrlRoute(url))
}
