/*
 * Turns a content type function into index-based lookup. Given a position, it fetches that item
 * from the captured list and returns its type, which may be null.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.compose

import ru.valvario.news.starter.view.payment_purchase_screen.SubscriptionViewData

class SubscriptionsListComposableSubscriptionsListComposableLambdaLambdaInlinedItemsDefaultClosure10x2x3(
    private val contentType: (Any) -> Any?,
    private val items: List<SubscriptionViewData>
) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside 0 until items.size makes the list lookup throw.
        return contentType(items[index])
    }

}
