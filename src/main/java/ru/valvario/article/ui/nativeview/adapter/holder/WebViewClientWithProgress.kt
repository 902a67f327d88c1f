package ru.valvario.article.ui.nativeview.adapter.holder

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import ru.valvario.core.app.info.AppInfo

/**
 * Shows a spinner until the page loads and hides the WebView while it loads. Every tapped link is
 * handed to onUrlClick instead of loading in place; server redirects and scripted navigations load
 * in place.
 */
class WebViewClientWithProgress(
    private val progressView: ProgressBar,
    private val appInfo: AppInfo,
    private var onUrlClick: (String, Boolean) -> Unit
) : WebViewClient() {

    /**
     * The spinner is visible from construction, so it shows before the first page starts.
     */
    init {
        progressView.visibility = View.VISIBLE
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Server redirects and scripted navigations (no user gesture) load in place, so the
        // requested page can still arrive; only taps go to onUrlClick.
        if (request.isRedirect || !request.hasGesture()) return false
        onUrlClick.invoke(request.url.toString(), false)
        // Returning true stops the WebView from navigating, so the page it shows is never replaced
        // by a link target.
        return true
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // The WebView stays hidden until onPageFinished, so half-rendered content is never shown.
        view.visibility = View.GONE

        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        progressView.visibility = View.GONE
        view.visibility = View.VISIBLE
        super.onPageFinished(view, url)
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        // Only main-frame failures change the views; errors on sub-resources such as images or
        // scripts are ignored.
        if (request.isForMainFrame) {
            progressView.visibility = View.GONE
            if (appInfo.isProdBuild) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                // Outside prod builds, the status code and URL are shown in place of the page to
                // help debugging.
                view.loadDataWithBaseURL(
                    null,
                    "<html><body>Request error ${errorResponse.statusCode} in source holder: ${request.url}</body></html>",
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }

        super.onReceivedHttpError(view, request, errorResponse)
    }

}
