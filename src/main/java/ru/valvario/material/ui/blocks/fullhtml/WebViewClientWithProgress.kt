package ru.valvario.material.ui.blocks.fullhtml

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

class WebViewClientWithProgress(
    private val progressView: ProgressBar,
    private val onUrlClick: (String) -> Unit,
): WebViewClient() {

    init {
        // The spinner is shown as soon as the client is created, before any page load starts.
        progressView.visibility = View.VISIBLE
    }

    /**
     * Every tapped link is handed to onUrlClick and cancelled, so the web view stays on the
     * requested page; server redirects and scripted navigations (no user gesture) load in place.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        if (request.isRedirect || !request.hasGesture()) return false
        onUrlClick(request.url.toString())
        return true
    }

    /**
     * The page stays hidden while loading and is shown again in onPageFinished, together with
     * hiding the spinner.
     */
    override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
        with(webView) {
            visibility = View.GONE
            super.onPageStarted(webView, url, favicon)
        }
    }

    override fun onPageFinished(webView: WebView, url: String) {
        with(progressView) {
            visibility = View.GONE
        }
        with(webView) {
            visibility = View.VISIBLE
            super.onPageFinished(webView, url)
        }
    }

}
