/*
 * Renders a full-HTML body part by wrapping it in a complete HTML page and loading it into the web
 * view of the frame that buildWebViewWithProgressLayout creates. newInstance builds that frame and
 * passes the remote config and theme manager to the holder. bind reads the stylesheet URLs and the
 * current theme on every call, so a theme change shows on the next bind. The web view is found by
 * position, as child 1 of the frame.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.content.Context
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.ui.nativeview.model.FullHtmlBlock
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.network.UserAgent
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.webview.api.NestedWebView

/**
 * Shows a whole-article HTML body in a web view, styled by the remote config's stylesheets.
 */
class FullHtmlHolder(
    itemView: View,
    private val remoteConfig: RemoteConfig,
    private val themeManager: ThemeManager,
) : RecyclerView.ViewHolder(itemView) {
    companion object {
        /**
         * Builds the web view on the application context. The app info, user agent and link
         * listener go only to the web view, while the holder keeps the config and theme manager
         * for bind.
         */
        fun newInstance(
            context: Context,
            remoteConfig: RemoteConfig,
            themeManager: ThemeManager,
            appInfo: AppInfo,
            userAgent: UserAgent,
            openWebViewOrBrowserListener: (url: String, forceOpenInArticleWebView: Boolean) -> Unit,
        ): FullHtmlHolder =
            FullHtmlHolder(
                buildWebViewWithProgressLayout(
                    context.applicationContext,
                    themeManager,
                    appInfo,
                    userAgent,
                    openWebViewOrBrowserListener,
                ),
                remoteConfig,
                themeManager,
            )
    }

    fun bind(viewData: FullHtmlBlock) {
        // The dark stylesheet is linked after the base one so its rules override it.
        val baseCss = remoteConfig.cssUrl
        val darkCss = remoteConfig.darkCssUrl
        // In the light theme only the base link is emitted, because the else branch adds an empty
        // string.
        val css =
            "<link rel=\"stylesheet\" href=\"$baseCss\" media=\"screen\"/>" +
                if (themeManager.isDarkTheme()) {
                    "<link rel=\"stylesheet\" href=\"$darkCss\" media=\"screen\"/>"
                } else {
                    ""
                }
        // The body is inserted unescaped, so its markup is rendered as HTML.
        val html =
            "<!doctype html><html><head>" +
                css +
                "<style>.article__text p {font-family: KazimirTextRBC-Regular}</style>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1,user-scalable=no\">" +
                "</head><body><div class=\"article__text\">${viewData.bodyPart.body}</div></body></html>"
        // The page is passed as base64, so characters such as # and % in the article are not read
        // as URL syntax by loadData. The casts that follow need the frame from
        // buildWebViewWithProgressLayout; any other item view throws ClassCastException.
        val encodedHtml = Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING)
        ((itemView as FrameLayout).getChildAt(1) as NestedWebView).loadData(encodedHtml, "text/html; charset=utf-8", "base64")
    }
}
