/*
 * A function object that stores the tapped subscription as the view model's current selection.
 * Each call overwrites the previous selection.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.compose

import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseViewModel
import ru.valvario.news.starter.view.payment_purchase_screen.SubscriptionViewData

internal class SubscriptionSelectHandler(private val viewModel: PaymentPurchaseViewModel) :
    (SubscriptionViewData) -> Unit {
    override fun invoke(trialViewData: SubscriptionViewData) {
        // No check is made, so tapping the same item again just stores it again.
        viewModel.selectedSubscription = trialViewData
    }

}
