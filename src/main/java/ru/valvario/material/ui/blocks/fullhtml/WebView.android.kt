/*
 * Two composables show web content through NativeView with the same progressWebView factory: one
 * renders an HTML string, the other loads a URL. Both read the system dark-theme flag during
 * composition and pass it, with the link callback, to the factory. Both also depend on the factory
 * placing the WebView as the container's second child.
 */
package ru.valvario.material.ui.blocks.fullhtml

import android.webkit.WebView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.core.network.UserAgent
import ru.valvario.core.utils.nativeview.NativeView

@Composable
internal fun HtmlContentWebView(
    htmlContent: String,
    userAgent: UserAgent,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isDarkTheme = isSystemInDarkTheme()
    // The HTML goes to loadDataWithBaseURL with a null base URL, so relative links or resources
    // inside it have no page address to resolve against.
    NativeView(
        key = htmlContent,
        modifier = modifier,
        factory = { context -> progressWebView(context, userAgent, isDarkTheme, onLinkClick) },
        onReset = null,
        onRelease = {},
        update = { webViewGroup ->
            // The second child of the container is the WebView itself
            val webView = webViewGroup.getChildAt(1) as WebView
            webView.loadDataWithBaseURL(
                null,
                htmlContent,
                "text/html",
                "UTF-8",
                null
            )
        }
    )
}

@Composable
internal fun UrlContentWebView(
    url: String,
    userAgent: UserAgent,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isDarkTheme = isSystemInDarkTheme()
    NativeView(
        key = url,
        modifier = modifier,
        factory = { context -> progressWebView(context, userAgent, isDarkTheme, onLinkClick) },
        onReset = null,
        onRelease = {},
        update = { webViewGroup ->
            // The second child of the container is the WebView itself
            val webView = webViewGroup.getChildAt(1) as WebView
            webView.settings.loadWithOverviewMode = true
            webView.loadUrl(url)
        }
    )
}
