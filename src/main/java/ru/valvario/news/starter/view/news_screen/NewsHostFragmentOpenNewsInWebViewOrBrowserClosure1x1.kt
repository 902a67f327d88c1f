/*
 * Suspending callable that passes its captured URL, addUtm flag and title unchanged to the host's
 * openWebViewOrBrowser when run, without using the scope.
 */
package ru.valvario.news.starter.view.news_screen

import kotlinx.coroutines.CoroutineScope

internal class NewsHostFragmentOpenNewsInWebViewOrBrowserClosure1x1(
    private val host: NewsHostFragment,
    private val url: String,
    private val addUtm: Boolean,
    private val title: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        host.openWebViewOrBrowser(url, addUtm, title)
    }
}
