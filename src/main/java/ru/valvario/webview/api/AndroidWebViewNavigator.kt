/*
 * Drives an attached Android WebView for the WebViewNavigator interface: attach stores the view,
 * and loads, back navigation and cookie writes go to it, doing nothing while none is attached.
 * Each attach or detach reports the new availability through the constructor callback. Cookies are
 * written one at a time through the shared CookieManager, each awaited before the final flush.
 */
package ru.valvario.webview.api

import android.webkit.CookieManager
import android.webkit.WebView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.properties.Delegates

internal class AndroidWebViewNavigator(
    private val onWebViewAvailableChanged: (Boolean) -> Unit
) : WebViewNavigator {

    private val cookieManager = CookieManager.getInstance()

    /**
     * Fires on every assignment, even of the same value, so a repeated detach reports false again.
     */
    private var webView by Delegates.observable<WebView?>(null) { _, _, newWebView ->
        onWebViewAvailableChanged(newWebView != null)
    }

    override val canGoBack: Boolean
        get() = webView?.canGoBack() ?: false

    override fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    override fun loadHtml(html: String) {
        webView?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    override fun goBack() {
        webView?.goBack()
    }

    override suspend fun setCookies(url: String, cookies: Map<String, String>) {
        val webView = webView ?: return
        cookies.forEach { (key, value) ->
            setCookie(url, key, value)
        }
        cookieManager.flush()
    }

    /**
     * Takes any type so callers need not see WebView; any other type throws and keeps the previous
     * view attached.
     */
    override fun <View> attach(webView: View) {
        this.webView = (webView as? WebView)
            ?: throw IllegalArgumentException(
                "WebView can't be attached." +
                        " ${WebView::class.qualifiedName} required."
            )
    }

    override fun detach() {
        webView = null
    }

    private suspend fun setCookie(
        url: String,
        key: String,
        value: String
    ): Boolean = suspendCoroutine { continuation ->
        val cookie = "$key=$value"
        // A null success is reported as false.
        cookieManager.setCookie(url, cookie) { success ->
            continuation.resume(success == true)
        }
    }
}
