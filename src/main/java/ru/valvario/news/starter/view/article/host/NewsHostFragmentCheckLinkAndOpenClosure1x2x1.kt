package ru.valvario.news.starter.view.article.host

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.webview.api.WebViewUrlRoute

/**
 * Opens the url inside the in-app web view screen.
 */
internal class NewsHostFragmentCheckLinkAndOpenClosure1x2x1(
    private val url: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FragmentNavigator.navigateTo(WebViewUrlRoute(url))
    }
}
