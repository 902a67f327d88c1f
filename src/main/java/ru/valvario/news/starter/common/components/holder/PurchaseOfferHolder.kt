/*
 * A feed row that opens the subscription screen when tapped and reports a buy-click event.
 */
package ru.valvario.news.starter.common.components.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.common.FragmentNavigator

class PurchaseOfferHolder(override val containerView: View, rbcAnalytics: RbcAnalytics) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

    init {
        containerView.setOnClickListener {
            FragmentNavigator.goToSubscription()
            // The position is read when the click happens; during removal it can be
            // RecyclerView.NO_POSITION (-1).
            rbcAnalytics.reportEvent(EventAction.SubsClickBuyNewsFeed(absoluteAdapterPosition))
        }
    }
}
