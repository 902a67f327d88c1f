/*
 * Makes the whole disclaimer item clickable. A tap opens the fixed disclaimer link through an
 * implicit ACTION_VIEW intent and reports an analytics event. The listener is set once in init, so
 * the holder needs no bind.
 */
package ru.valvario.news.starter.common.components.holder

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.common.startActivityWithImplicitIntent

class InvestDisclaimerHolder(
    override val containerView: View,
    rbcAnalytics: RbcAnalytics,
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    companion object {
        /**
         * The fixed page opened on every tap.
         */
        const val DISCLAIMER_LINK = "https://quote.newsportal.example/invest-info/"
    }

    init {
        containerView.setOnClickListener {
            Uri.parse(DISCLAIMER_LINK).let { webpage ->
                Intent(Intent.ACTION_VIEW, webpage).let { intent ->
                    containerView.context.startActivityWithImplicitIntent(intent, rbcAnalytics)
                }
            }
            // The event is reported after the intent is handed to startActivityWithImplicitIntent.
            rbcAnalytics.reportEvent(EventAction.NewsBlockInvestNoteClicked)
        }
    }
}
