/*
 * Creates the shared item view for web-based article blocks: a full-width frame whose web view
 * gets a WebViewClientWithProgress holding the progress bar, the app info and the link listener.
 * Sizes come from dimension resources, and the web view uses the single base margins. The user
 * agent is composed once here with the current dark-theme flag, so a theme change is not seen by a
 * view that is already built.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ProgressBar
import ru.valvario.article.R
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.network.UserAgent
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.webview.api.NestedWebView

/**
 * Builds a frame with a progress bar at index 0 and a web view at index 1; FullHtmlHolder and
 * SourceHolder rely on that order.
 */
@SuppressLint("SetJavaScriptEnabled")
internal fun buildWebViewWithProgressLayout(
    context: Context,
    themeManager: ThemeManager,
    appInfo: AppInfo,
    userAgent: UserAgent,
    openWebViewOrBrowserListener: (url: String, forceOpenInArticleWebView: Boolean) -> Unit,
): FrameLayout {
    val resources = context.resources
    val startEndMargin = resources.getDimensionPixelSize(R.dimen.news_item_start_end_margin)
    val topMargin = resources.getDimensionPixelSize(R.dimen.base_margin_top)
    val bottomMargin = resources.getDimensionPixelSize(R.dimen.base_margin_bottom)
    val frameLayout = FrameLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
    // The progress bar sits ten base margins away from the top and bottom edges.
    val progressBar = ProgressBar(context).apply {
        // Starts hidden; the web view client receives the reference that can change it.
        visibility = View.GONE
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(startEndMargin, topMargin * 10, startEndMargin, bottomMargin * 10)
        }
    }
    val webView = NestedWebView(context = context).apply {
        webViewClient = WebViewClientWithProgress(progressBar, appInfo, openWebViewOrBrowserListener)
        with(settings) {
            // The app's user agent and the theme flag are placed before the web view's default
            // string, which is kept at the end. Example: in the dark theme the string is the app
            // agent, then dark_theme=true, then the default agent, separated by semicolons.
            userAgentString = "$userAgent; dark_theme=${themeManager.isDarkTheme()}; $userAgentString"
            domStorageEnabled = true
            javaScriptEnabled = true
            useWideViewPort = true
            loadsImagesAutomatically = true
            // Pages are allowed to load http resources inside an https page.
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        isLongClickable = false
        isScrollContainer = false
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        // Drags go to the outer list instead of the page; taps still reach it.
        setOnTouchListener { _, motionEvent -> motionEvent.action == MotionEvent.ACTION_MOVE }
        // Returning true consumes long presses, so no text selection or context menu starts.
        setOnLongClickListener { true }
        // The width matches the parent minus the start and end margins, and the height follows the
        // loaded content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(startEndMargin, topMargin, startEndMargin, bottomMargin)
        }
    }

    // Order matters: index 0 is the progress bar, index 1 the web view.
    frameLayout.addView(progressBar)
    frameLayout.addView(webView)
    return frameLayout
}
