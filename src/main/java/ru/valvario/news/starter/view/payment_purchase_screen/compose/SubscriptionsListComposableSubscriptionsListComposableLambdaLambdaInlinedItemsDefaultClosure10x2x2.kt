/*
 * Turns an item key function into index-based lookup. Given a position, it fetches that item from
 * the captured list and returns its key.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.compose

import ru.valvario.news.starter.view.payment_purchase_screen.SubscriptionViewData

class SubscriptionsListComposableSubscriptionsListComposableLambdaLambdaInlinedItemsDefaultClosure10x2x2(
    private val key: (Any) -> Any,
    private val items: List<SubscriptionViewData>
) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside 0 until items.size makes the list lookup throw.
        return key.invoke(items[index])
    }

}
