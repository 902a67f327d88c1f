/*
 * Builds one lazy-list row for the subscription at a given index: a flat Card whose click opens
 * that subscription's plan and whose body is drawn by SubscriptionItemContent.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.user_subscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.model.purchases.SubscriptionViewData

class UserSubscriptionComposableUserSubscriptionListComponentLambdaInlinedItemsDefaultClosure6x4(
    private val items: List<SubscriptionViewData>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val sub = items[index]
        val subscription = sub.data
        // clickable comes before padding, so taps on the 16 dp side and 8 dp vertical margins also
        // navigate, while the card surface sits inside them.
        Card(
            modifier = Modifier
                .clickable(onClick = SubscriptionPlanClick(sub))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            backgroundColor = MaterialTheme.rbcColors.backgroundPrimary,
            elevation = 0.dp,
            content = SubscriptionItemContent(sub, subscription)
        )
    }
}
