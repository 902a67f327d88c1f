/*
 * Suspending callable that ignores its scope and has the host open the captured URL with addUtm
 * false and an empty title.
 */
package ru.valvario.news.starter.view.news_screen

import kotlinx.coroutines.CoroutineScope

internal class NewsHostFragmentCheckLinkAndOpenClosure1x1x2(
    private val host: NewsHostFragment,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        host.openWebViewOrBrowser(url, addUtm = false, title = "")
    }
}
