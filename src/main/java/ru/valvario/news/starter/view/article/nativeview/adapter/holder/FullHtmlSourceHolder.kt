/*
 * Builds the view that FullHtmlHolder uses: a FrameLayout holding a hidden ProgressBar and then a
 * NestedWebView, so the web view is child 1. The web view client gets the progress bar and the
 * link callback. The settings turn on JavaScript and DOM storage and add the app version and the
 * theme at build time to the user agent. Scrolling, scroll bars and long presses are turned off on
 * the web view so the page sits as fixed content inside the list that holds it.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ProgressBar
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.getAppVersion
import ru.valvario.webview.api.NestedWebView

/**
 * Suppresses the lint warning for the javaScriptEnabled setting below.
 */
@SuppressLint("SetJavaScriptEnabled")
fun buildWebViewWithProgressLayout(
    context: Context,
    themeManager: ThemeManager,
    openWebViewOrBrowserListener: (url: String, forceOpenInArticleWebView: Boolean) -> Unit,
): FrameLayout {
    // Multiplier for the progress bar's vertical margins only; for example, a 4px base top margin
    // gives 40px, while the side margins stay unscaled.
    val progressBarMargin = 10
    val frameLayout =
        FrameLayout(context).apply {
            layoutParams =
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                )
        }
    val progressBar =
        ProgressBar(context).apply {
            // Starts hidden and is handed to WebViewClientWithProgress below as its progressView.
            visibility = View.GONE
            layoutParams =
                FrameLayout
                    .LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                    ).apply {
                        setMargins(
                            context.resources.getDimensionPixelSize(
                                R.dimen.news_item_start_end_margin,
                            ),
                            context.resources.getDimensionPixelSize(
                                R.dimen.base_margin_top,
                            ) * progressBarMargin,
                            context.resources.getDimensionPixelSize(
                                R.dimen.news_item_start_end_margin,
                            ),
                            context.resources.getDimensionPixelSize(
                                R.dimen.base_margin_bottom,
                            ) * progressBarMargin,
                        )
                    }
        }
    val webView =
        NestedWebView(
            context = context,
        ).apply {
            // Link taps go to openWebViewOrBrowserListener through onUrlClick.
            webViewClient =
                WebViewClientWithProgress(
                    progressView = progressBar,
                    onUrlClick = openWebViewOrBrowserListener,
                )
            with(settings) {
                // The theme is read once here, so the user agent of this view keeps that value if
                // the theme changes later.
                userAgentString =
                    "RBCReader/${getAppVersion()}; dark_theme=${themeManager.isDarkTheme()}; $userAgentString"
                domStorageEnabled = true
                javaScriptEnabled = true
                useWideViewPort = true
                loadsImagesAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            isLongClickable = false
            // With no scrolling or scroll bars of its own, the web view relies on its WRAP_CONTENT
            // height inside the list.
            isScrollContainer = false
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // Returning true consumes only ACTION_MOVE, so the web view does not scroll itself,
            // while down and up events still pass through and link taps keep working.
            setOnTouchListener { _, motionEvent -> motionEvent.action == MotionEvent.ACTION_MOVE }
            // Consuming the long click stops the web view's default text selection.
            setOnLongClickListener { true }
            layoutParams =
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                ).apply {
                    // Same margins as the progress bar, but the vertical ones are not multiplied.
                    setMargins(
                        context.resources.getDimensionPixelSize(
                            R.dimen.news_item_start_end_margin,
                        ),
                        context.resources.getDimensionPixelSize(R.dimen.base_margin_top),
                        context.resources.getDimensionPixelSize(
                            R.dimen.news_item_start_end_margin,
                        ),
                        context.resources.getDimensionPixelSize(
                            R.dimen.base_margin_bottom,
                        ),
                    )
                }
        }

    // The order matters: FullHtmlHolder reads child 1 as the web view.
    frameLayout.addView(progressBar)
    frameLayout.addView(webView)
    return frameLayout
}
