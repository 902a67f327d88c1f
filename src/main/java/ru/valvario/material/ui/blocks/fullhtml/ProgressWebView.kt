/*
 * Builds a frame that holds a ProgressBar and, on top of it, a NestedWebView for the block's HTML.
 * The web view's WebViewClientWithProgress shows the bar as soon as it is created. It hides the
 * page while loading starts and swaps the bar for the page when loading finishes. The container is
 * full width and wraps its content height. Move touches and long presses are consumed, so the web
 * view does not scroll itself.
 */
package ru.valvario.material.ui.blocks.fullhtml

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ProgressBar
import ru.valvario.core.network.UserAgent
import ru.valvario.webview.api.NestedWebView

@SuppressLint("SetJavaScriptEnabled")
public fun progressWebView(
    context: Context,
    userAgent: UserAgent,
    isDarkTheme: Boolean,
    onLinkClick: (String) -> Unit,
): FrameLayout {
    val container = FrameLayout(context)
    container.layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    )

    val progress = ProgressBar(context)
    // Starts GONE, but the WebViewClientWithProgress created below sets it VISIBLE at once, so the
    // bar shows until the first page finishes.
    progress.setVisibility(View.GONE)
    progress.layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    )

    val webView = NestedWebView(context)
    webView.webViewClient = WebViewClientWithProgress(progress, onLinkClick)

    webView.settings.apply {
        // Puts the app agent and the theme flag before the default string, so every request
        // carries dark_theme=true or dark_theme=false.
        userAgentString = "$userAgent; dark_theme=$isDarkTheme; $userAgentString"
        domStorageEnabled = true
        javaScriptEnabled = true
        useWideViewPort = true
        loadsImagesAutomatically = true
        // Compatibility mode lets an HTTPS page still load some HTTP subresources, such as images.
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    webView.apply {
        isLongClickable = false
        isScrollContainer = false
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        // Swallow move events so the web view itself does not scroll
        setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
        // Returning true marks long clicks as handled, so the web view's own long-press handling
        // does not run.
        setOnLongClickListener { true }
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    // The web view is added last, so it is drawn above the progress bar in the frame.
    container.addView(progress)
    container.addView(webView)
    return container
}
