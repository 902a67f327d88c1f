/*
 * Suspending callable that, ignoring the given scope, asks the host to open the captured URL with
 * addUtm false and an empty title.
 */
package ru.valvario.news.starter.view.news_screen

import kotlinx.coroutines.CoroutineScope

internal class NewsHostFragmentCheckLinkAndOpenClosure1x2x1(
    private val host: NewsHostFragment,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        host.openWebViewOrBrowser(url, false, "")
    }
}
