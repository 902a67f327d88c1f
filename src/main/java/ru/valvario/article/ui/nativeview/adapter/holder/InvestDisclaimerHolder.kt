/*
 * Shows a fixed investment disclaimer row. Tapping it anywhere opens DISCLAIMER_LINK through an
 * ACTION_VIEW intent and then reports a click event to analytics.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.utils.startActivityWithImplicitIntent

class InvestDisclaimerHolder(
    override val containerView: View,
    rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * The listener is set once at construction, so it needs no bind call and reads no per-item
     * data.
     */
    init {
        containerView.setOnClickListener {
            val russiaInvestLink = DISCLAIMER_LINK
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(russiaInvestLink))
            containerView.context.startActivityWithImplicitIntent(intent, rbcAnalytics)

            rbcAnalytics.reportEvent(EventAction.NewsBlockInvestNoteClicked)
        }
    }

    companion object {
        const val DISCLAIMER_LINK = "https://quote.newsportal.example/invest-info/"
    }
}
