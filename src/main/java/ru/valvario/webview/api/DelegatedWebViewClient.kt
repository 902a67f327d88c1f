/*
 * Forwards four WebViewClient callbacks to a Delegate, stripping the WebView, request and error
 * details. All other callbacks keep WebViewClient's default behaviour.
 */
package ru.valvario.webview.api

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands the page events a screen cares about to its [Delegate]; errors of sub-resources (images,
 * scripts) are not passed on, only those of the main frame.
 */
class DelegatedWebViewClient(
    private val delegate: Delegate
) : WebViewClient() {

    /**
     * The delegate receives only a URL string, or no arguments at all.
     */
    interface Delegate {
        /**
         * Returns true when the URL was handled and must not be loaded by the WebView.
         */
        fun shouldOverrideUrlLoading(url: String): Boolean

        fun onPageCommitVisible()

        fun onReceivedErrorForMainFrame()

        fun onReceivedHttpErrorForMainFrame()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A request without a URL returns false, so the WebView loads it itself and the delegate
        // is never asked.
        val url = request?.url?.toString() ?: return false
        return delegate.shouldOverrideUrlLoading(url)
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        delegate.onPageCommitVisible()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // The check compares with true, so a null request counts as not the main frame.
        if (request?.isForMainFrame == true) {
            delegate.onReceivedErrorForMainFrame()
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        if (request?.isForMainFrame == true) {
            delegate.onReceivedHttpErrorForMainFrame()
        }
    }
}
