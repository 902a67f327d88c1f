/*
 * Keeps a WebView hidden behind a progress bar until a page finishes loading, hands tapped links
 * to onUrlClick instead of loading them, and on a main-frame HTTP error hides the progress bar and
 * then either hides the WebView or shows a short error page, depending on isProdBuild.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.utils.visible
import ru.valvario.news.starter.utils.app.builds.isProdBuild

class WebViewClientWithProgress(
    private val progressView: ProgressBar,
    private var onUrlClick: (url: String, discardClickControl: Boolean) -> Unit
) : WebViewClient() {

    init {
        // The bar is shown from construction, before any page callback arrives.
        progressView.visibility = View.VISIBLE
    }

    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        // Server redirects and scripted navigations (no user gesture) load in place; only taps
        // go to onUrlClick.
        if (request.isRedirect || !request.hasGesture()) return false
        // discardClickControl is always false here; returning true stops the WebView from loading
        // the tapped URL itself.
        onUrlClick.invoke(request.url.toString(), false)
        return true
    }

    override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
        webView.gone()
        super.onPageStarted(webView, url, favicon)
    }

    override fun onPageFinished(webView: WebView, url: String) {
        progressView.gone()
        webView.visible()
        super.onPageFinished(webView, url)
    }

    override fun onReceivedHttpError(webView: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        // Only a failed main-frame request changes visibility; a failed subresource leaves the
        // page as it is.
        if (request.isForMainFrame) {
            progressView.gone()
            if(isProdBuild) {
                webView.gone()
            } else {
                webView.visible()
                webView.loadDataWithBaseURL(null, "<html><body>Request error ${errorResponse.statusCode} in source holder: ${request.url}</body></html>", "text/html", "utf-8", null)
            }
        }
        super.onReceivedHttpError(webView, request, errorResponse)
    }
}
