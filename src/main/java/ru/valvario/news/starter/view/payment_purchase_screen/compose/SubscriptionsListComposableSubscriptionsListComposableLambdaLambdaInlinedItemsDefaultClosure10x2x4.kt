/*
 * A composable function object that draws the subscription at a given position with
 * SubscriptionItem. It sends taps to a handler that stores that subscription as the view model's
 * selection.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseViewModel
import ru.valvario.news.starter.view.payment_purchase_screen.SubscriptionViewData

// Renders one subscription row of the lazy list
class SubscriptionsListComposableSubscriptionsListComposableLambdaLambdaInlinedItemsDefaultClosure10x2x4(
    private val items: List<SubscriptionViewData>,
    private val viewModel: PaymentPurchaseViewModel
) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Every invoke builds a new SubscriptionSelectHandler around the same view model. The
        // LazyItemScope argument is not used.
        SubscriptionItem(
            items[index],
            SubscriptionSelectHandler(viewModel)
        )
    }

}
