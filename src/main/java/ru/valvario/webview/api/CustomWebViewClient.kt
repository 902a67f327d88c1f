/*
 * Turns WebViewClient events into three callbacks: URL loads go to a decision function, a visible
 * page commit signals onPageVisible, and network or HTTP errors signal onError only for the main
 * frame, so failing subresources do not.
 */
package ru.valvario.webview.api

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class CustomWebViewClient(
    private val shouldOverrideUrlLoading: (url: String) -> Boolean,
    private val onPageVisible: () -> Unit,
    private val onError: () -> Unit
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With a null view or request the load is blocked by returning true; otherwise the
        // callback decides, true meaning the WebView does not load the URL itself.
        return request?.takeIf { view != null }?.let {
            shouldOverrideUrlLoading(it.url.toString())
        } ?: true
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        onPageVisible()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        if (request?.isForMainFrame == true) {
            onError()
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        if (request?.isForMainFrame == true) {
            onError()
        }
    }
}
