/*
 * Makes the whole invest disclaimer row a link: a click opens DISCLAIMER_LINK with an implicit
 * VIEW intent through startActivityWithImplicitIntent, then reports NewsBlockInvestNoteClicked to
 * analytics.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.common.startActivityWithImplicitIntent

internal class InvestDisclaimerHolder(
    override val containerView: View,
    rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * The listener is set once at creation because it uses no per-item data, so the holder needs
     * no bind method.
     */
    init {
        with(containerView) {
            setOnClickListener {
                val url = Uri.parse(DISCLAIMER_LINK)
                val intent = Intent(Intent.ACTION_VIEW, url)
                itemView.context.startActivityWithImplicitIntent(intent, rbcAnalytics)
                // Reported after the launch call, on every click.
                rbcAnalytics.reportEvent(EventAction.NewsBlockInvestNoteClicked)
            }
        }
    }

    companion object {
        const val DISCLAIMER_LINK = "https://disclaimer.example/info/"
    }
}
