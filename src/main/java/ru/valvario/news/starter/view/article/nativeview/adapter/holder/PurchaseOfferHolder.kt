/*
 * Opens the subscription screen when the row is tapped and reports the tap, with the row's
 * position, to analytics.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.common.FragmentNavigator

class PurchaseOfferHolder(
    override val containerView: View,
    rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    init {
        // The listener is set once, at construction; the position is read at click time, so it
        // reflects the holder's current place.
        containerView.setOnClickListener {
            FragmentNavigator.goToSubscription()
            // absoluteAdapterPosition is RecyclerView.NO_POSITION when the holder is not bound to
            // an adapter position.
            rbcAnalytics.reportEvent(EventAction.SubsClickBuyNewsFeed(absoluteAdapterPosition))
        }
    }
}
