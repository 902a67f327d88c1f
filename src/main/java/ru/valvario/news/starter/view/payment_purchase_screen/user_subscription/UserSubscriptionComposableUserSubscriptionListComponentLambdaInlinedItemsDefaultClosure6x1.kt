/*
 * Maps any subscription view item, including null, to null, ignoring its argument and keeping no
 * state.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.user_subscription

import ru.valvario.news.starter.model.purchases.SubscriptionViewData

object UserSubscriptionComposableUserSubscriptionListComponentLambdaInlinedItemsDefaultClosure6x1 : Function1<SubscriptionViewData?, Nothing?> {
    override fun invoke(subscriptionViewData: SubscriptionViewData?): Nothing? {
        return null
    }
}
