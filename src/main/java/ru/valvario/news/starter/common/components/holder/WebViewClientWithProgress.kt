/*
 * Drives a loading indicator and link handling for a web view. The progress bar is shown when the
 * client is created and hidden when a page finishes or when the main document returns an HTTP
 * error. The web view stays hidden from page start until page finish. User taps on links are
 * passed to onUrlClick instead of being loaded in the view.
 */
package ru.valvario.news.starter.common.components.holder

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ProgressBar
import ru.valvario.news.starter.common.RBCWebViewClient
import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.utils.visible
import ru.valvario.news.starter.utils.app.builds.isProdBuild

/**
 * onUrlClick receives the tapped URL and false for each intercepted navigation.
 */
class WebViewClientWithProgress(
    private val progressView: ProgressBar,
    private var onUrlClick: (String, Boolean) -> Unit
) : RBCWebViewClient() {

    init {
        progressView.visibility = View.VISIBLE
    }

    override fun shouldOverrideUrlLoading(
        webView: WebView,
        request: WebResourceRequest
    ): Boolean {
        // Server redirects and scripted navigations (no user gesture) load in place; only taps
        // go to onUrlClick.
        if (request.isRedirect || !request.hasGesture()) return false
        onUrlClick(request.url.toString(), false)
        // Returning true cancels the load in this web view, so the page stays as it was.
        return true
    }

    override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
        webView.gone()
        super.onPageStarted(webView, url, favicon)
    }

    override fun onPageFinished(webview: WebView, url: String) {
        progressView.gone()
        webview.visible()
        super.onPageFinished(webview, url)
    }

    override fun onReceivedHttpError(
        webview: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        // Only errors on the main document change the views; failures of images, scripts and other
        // subresources leave the views as they are.
        if (request.isForMainFrame) {
            progressView.gone()
            // Production builds hide the failed page. Other builds replace it with a small HTML
            // message, for example "Request error 404 in source holder" followed by the URL.
            if (isProdBuild) {
                webview.gone()
            } else {
                webview.visible()
                webview.loadDataWithBaseURL(
                    null,
                    "<html><body>Request error ${errorResponse.statusCode} in source holder: ${request.url}</body></html>",
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
        // The superclass is called for every HTTP error, whether or not it is for the main frame.
        super.onReceivedHttpError(webview, request, errorResponse)
    }
}
