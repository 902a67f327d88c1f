/*
 * Renders one article block's raw HTML body inside a web view. The companion builds the item view
 * with buildWebViewWithProgressLayout, and bind wraps the body in a full page with remote
 * stylesheets before loading it. bind relies on that builder's child order, where index 1 is the
 * NestedWebView.
 */
package ru.valvario.news.starter.common.components.holder

import android.content.Context
import android.util.Base64
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.webview.api.NestedWebView
import ru.valvario.news.starter.view.article.nativeview.FullHtmlBlock
import ru.valvario.remoteconfig.api.RemoteConfig

class FullHtmlHolder(
    itemView: View,
    private val remoteConfig: RemoteConfig,
    private val themeManager: ThemeManager
): RecyclerView.ViewHolder(itemView) {

    companion object {

        /**
         * Passes the application context, not the caller's context, to the view builder, so the
         * web view is not tied to an activity context.
         */
        fun newInstance(
            context: Context,
            remoteConfig: RemoteConfig,
            themeManager: ThemeManager,
            openWebViewOrBrowserListener: (url: String, isVideoUrl: Boolean) -> (Unit)
        ): FullHtmlHolder {
            return FullHtmlHolder(
                itemView = buildWebViewWithProgressLayout(
                    context = context.applicationContext,
                    themeManager = themeManager,
                    openWebViewOrBrowserListener = openWebViewOrBrowserListener
                ),
                remoteConfig = remoteConfig,
                themeManager = themeManager
            )
        }
    }

    /**
     * The page is loaded base64-encoded, so '#' and '%' in the markup are not read as URL
     * characters by loadData.
     */
    fun bind(viewData: FullHtmlBlock) {

        // The base stylesheet is always linked. The dark one is added after it, so its matching
        // rules win. The theme is checked again on every bind.
        val headContent = "<link rel=\"stylesheet\" href=\"${remoteConfig.cssUrl}\" media=\"screen\"/>" +
                if (themeManager.isDarkTheme()) {
                    "<link rel=\"stylesheet\" href=\"${remoteConfig.darkCssUrl}\" media=\"screen\"/>"
                } else {
                    ""
                }

        // The body goes into div.article__text without escaping, and the inline style targets that
        // element. The viewport meta fits the page to the device width and disables zoom.
        val htmlTextFull = "<!doctype html><html><head>$headContent<style>.article__text p {font-family: " +
                "KazimirTextRBC-Regular}</style><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1,user-scalable=no\"></head><body><div class=\"article__text\">" +
                viewData.bodyPart.body +
                "</div></body></html>"

        (itemView as FrameLayout).getChildAt(1).let {
            (it as NestedWebView).loadData(
                Base64.encodeToString(htmlTextFull.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=utf-8",
                "base64"
            )
        }
    }
}
