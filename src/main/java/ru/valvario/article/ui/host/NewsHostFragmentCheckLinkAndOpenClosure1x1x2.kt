/*
 * Opens the given URL through the fragment's router as a browser route when this suspending action
 * runs.
 */
package ru.valvario.article.ui.host

import kotlinx.coroutines.CoroutineScope
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.webview.api.BrowserRoute

internal class NewsHostFragmentCheckLinkAndOpenClosure1x1x2(
    private val fragment: NewsHostFragment,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The URL is forwarded exactly as received.
        fragment.findRouter().navigateTo(
            BrowserRoute(url)
        )
    }
}
