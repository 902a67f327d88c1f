/*
 * Shows a source page in a web view that sits over a progress view inside a FrameLayout.
 * newInstance builds that layout from the theme, app info, user agent and a URL-opening callback,
 * then wraps it in the holder. bind expects this exact layout and loads the URL of the block's
 * SourceBodyPart.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.bodypart.SourceBodyPart
import ru.valvario.article.ui.nativeview.model.SourceBlock
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.network.UserAgent
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.webview.api.NestedWebView

internal class SourceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun newInstance(
            context: Context,
            themeManager: ThemeManager,
            appInfo: AppInfo,
            userAgent: UserAgent,
            openWebViewOrBrowserListener: (url: String, showFull: Boolean) -> Unit,
        ): SourceHolder {
            // Gets the application context, not the given one, so the builder works from that
            // context.
            val itemView = buildWebViewWithProgressLayout(
                context.applicationContext,
                themeManager,
                appInfo,
                userAgent,
                openWebViewOrBrowserListener,
            )
            return SourceHolder(itemView)
        }
    }

    fun bind(viewData: SourceBlock) {
        // Both casts depend on the layout built in newInstance; a different root type or child
        // order throws ClassCastException.
        val root = itemView as FrameLayout
        // The web view sits above the progress view in the layout
        val webView = root.getChildAt(1) as NestedWebView
        // The block must carry a SourceBodyPart, or this cast throws.
        val bodyPart = viewData.bodyPart as SourceBodyPart
        webView.settings.apply {
            // Overview mode zooms the page out so its full width fits the view.
            setLoadWithOverviewMode(true)
        }
        // Every bind starts a new load, even when the URL is the same as before.
        webView.loadUrl(bodyPart.url)
    }

}
