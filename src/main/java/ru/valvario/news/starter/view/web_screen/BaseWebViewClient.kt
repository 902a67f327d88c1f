/*
 * Connects WebView load events to an IWebFragmentView. Link taps go to interceptUrl. Page loading
 * toggles the screen's progress and error indicators in a fixed order: start first, then finish or
 * error.
 */
package ru.valvario.news.starter.view.web_screen

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The WebViewClient of the web screens: each link tap is offered to the screen first, progress is
 * shown while a page loads, and a failing main page shows the screen's error.
 */
class BaseWebViewClient(private val view: IWebFragmentView) : WebViewClient() {

    /**
     * Returning true stops the WebView from loading the URL itself. Returning false lets it load
     * as usual.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean =
        view.interceptUrl(request.url.toString())

    override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(webView, url, favicon)
        // A new load clears any error left by the previous page before the progress indicator
        // shows.
        view.showError(false)
        view.showProgress(true)
    }

    override fun onPageFinished(webView: WebView, url: String?) {
        super.onPageFinished(webView, url)
        view.showProgress(false)
    }

    override fun onReceivedError(webView: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(webView, request, error)
        // Errors from images, scripts or subframes are ignored, so one broken resource does not
        // replace a loaded page with the error view.
        if (request.isForMainFrame) {
            view.showProgress(false)
            view.showError(true)
        }
    }
}
