/*
 * Opens the given URL through the fragment's router as a web view route when this suspending
 * action runs.
 */
package ru.valvario.article.ui.host

import kotlinx.coroutines.CoroutineScope
import ru.valvario.core.navigation.extensions.findRouter
import ru.valvario.webview.api.WebViewUrlRoute

internal class NewsHostFragmentCheckLinkAndOpenClosure1x2x1(
    private val fragment: NewsHostFragment,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This follows the same flow as the browser action and differs only in the route type.
        fragment.findRouter().navigateTo(
            WebViewUrlRoute(url)
        )
    }
}
