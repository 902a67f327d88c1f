/*
 * Click handler that opens the plan screen for the subscription captured at construction, through
 * FragmentNavigator.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.user_subscription

import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.purchases.SubscriptionViewData

internal class SubscriptionPlanClick(
    private val sub: SubscriptionViewData
) : () -> Unit {
    override fun invoke() {
        FragmentNavigator.goToSubscriptionPlan(sub)
    }
}
