/*
 * Shows a source block as a web page inside a NestedWebView built by
 * buildWebViewWithProgressLayout, which is given the application context rather than the caller's
 * context. bind loads the block's url with overview mode turned on.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.news.starter.model.news.bodypart.SourceBodyPart
import ru.valvario.news.starter.view.article.nativeview.SourceBlock
import ru.valvario.webview.api.NestedWebView

class SourceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun newInstance(
            context: Context,
            themeManager: ThemeManager,
            openWebViewOrBrowserListener: (url: String, forceOpenInArticleWebView: Boolean) -> Unit
        ): SourceHolder =
            SourceHolder(
                itemView = buildWebViewWithProgressLayout(
                    context = context.applicationContext,
                    themeManager = themeManager,
                    openWebViewOrBrowserListener = openWebViewOrBrowserListener
                )
            )
    }

    /**
     * Expects the FrameLayout's second child (index 1) to be the NestedWebView; a different layout
     * throws ClassCastException, and so does a body part other than SourceBodyPart.
     */
    fun bind(viewData: SourceBlock) {
        (itemView as FrameLayout).getChildAt(1).let {
            it as NestedWebView
            val sourceBodyPart = viewData.bodyPart as SourceBodyPart
            it.getSettings().setLoadWithOverviewMode(true)
            val data = sourceBodyPart.url
            it.loadUrl(data)
        }
    }
}
