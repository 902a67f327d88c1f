/*
 * Displays an article source block as a page loaded into a web view. newInstance builds a frame
 * layout that holds a progress bar and a web view, and bind finds that web view and loads the
 * block's URL into it.
 */
package ru.valvario.news.starter.common.components.holder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.Unit
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.webview.api.NestedWebView
import ru.valvario.news.starter.model.news.bodypart.SourceBodyPart
import ru.valvario.news.starter.view.article.nativeview.SourceBlock

@Suppress("CanBeParameter")
class SourceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * Builds the item view from the application context rather than the passed one, and hands
         * the theme manager and the link callback to the layout builder.
         */
        fun newInstance(
            context: Context, themeManager: ThemeManager,
            openWebViewOrBrowserListener: (String, Boolean) -> Unit
        ): SourceHolder {
            return SourceHolder(
                buildWebViewWithProgressLayout(
                    context.applicationContext,
                    themeManager,
                    openWebViewOrBrowserListener
                )
            )
        }
    }

    /**
     * This view holder contains FrameLayout, which contains ProgressBar and WebView.
     */
    fun bind(viewData: SourceBlock) {
        // This relies on the web view being the frame's second child, after the progress bar; any
        // other child order makes the cast throw.
        val webView =
            (itemView as FrameLayout).getChildAt(1) as NestedWebView
        with(viewData.bodyPart as SourceBodyPart) {
            // Overview mode is set before loadUrl so that it applies to this load, zooming out to
            // fit the page width; each bind reloads the URL.
            webView.settings.loadWithOverviewMode = true
            webView.loadUrl(this.url)
        }
    }
}
