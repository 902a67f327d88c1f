/*
 * Hands each link navigation to a callback instead of letting the WebView follow it, and reports
 * each finished page load.
 */
package ru.valvario.material.ui.blocks.fullhtml.nativeview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class LinkHandlerWebViewClient(
    private val onUrlClick: (String) -> Unit,
    private val onPageFinished: () -> Unit,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        onUrlClick(url)
        // Returning true cancels the WebView's own navigation, so the current page stays put.
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished.invoke()
    }
}
