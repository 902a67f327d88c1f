/*
 * Builds the item view for FullHtmlHolder: a FrameLayout holding a hidden ProgressBar and a
 * NestedWebView. Both are handed to WebViewClientWithProgress together with the link listener. The
 * progress bar is added first, so the web view is child 1, which FullHtmlHolder.bind casts and
 * loads into. Scrolling and long-press handling inside the web view are switched off so the page
 * sits inside the outer list.
 */
package ru.valvario.news.starter.common.components.holder

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ProgressBar

import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.news.starter.R
import ru.valvario.webview.api.NestedWebView
import ru.valvario.news.starter.utils.getAppVersion

/**
 * The theme is read once here, into the user agent. A view built before a theme change keeps the
 * old dark_theme value.
 */
fun buildWebViewWithProgressLayout(
    context: Context,
    themeManager: ThemeManager,
    openWebViewOrBrowserListener: (url: String, isVideoUrl: Boolean) -> (Unit)
) = FrameLayout(context).apply {
    layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    )

    // The progress bar starts hidden; its visibility is left to the web view client.
    val progressBar = ProgressBar(context).apply {
        visibility = View.GONE
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The vertical margins are ten times the base margins. For example, a base top margin
            // of 8 px gives 80 px.
            setMargins(
                context.resources.getDimensionPixelSize(R.dimen.news_item_start_end_margin),
                context.resources.getDimensionPixelSize(R.dimen.base_margin_top) * 10,
                context.resources.getDimensionPixelSize(R.dimen.news_item_start_end_margin),
                context.resources.getDimensionPixelSize(R.dimen.base_margin_bottom) * 10
            )
        }
    }

    val webView = NestedWebView(context).apply {
        webViewClient = WebViewClientWithProgress(progressBar, openWebViewOrBrowserListener)
        settings.apply {
            // The app version and dark theme flag are put in front of the WebSettings default user
            // agent string, which is still included at the end.
            userAgentString = "RBCReader/${getAppVersion()}; dark_theme="+
                    "${themeManager.isDarkTheme()}; " +
                    getUserAgentString()
            domStorageEnabled = true
            // JavaScript and DOM storage are enabled for scripts embedded in the article body.
            javaScriptEnabled = true
            useWideViewPort = true
            loadsImagesAutomatically = true
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        isLongClickable = false
        // The web view is not a scroll container, so the outer list handles scrolling.
        isScrollContainer = false

        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        // Consume move gestures so the web view itself does not scroll
        setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
        // Returning true consumes the long press, so no selection or context menu starts.
        setOnLongClickListener { true }
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                context.resources.getDimensionPixelSize(R.dimen.news_item_start_end_margin),
                context.resources.getDimensionPixelSize(R.dimen.base_margin_top),
                context.resources.getDimensionPixelSize(R.dimen.news_item_start_end_margin),
                context.resources.getDimensionPixelSize(R.dimen.base_margin_bottom)
            )
        }
    }

    // The order matters: the progress bar must be index 0 and the web view index 1.
    addView(progressBar)
    addView(webView)
}
