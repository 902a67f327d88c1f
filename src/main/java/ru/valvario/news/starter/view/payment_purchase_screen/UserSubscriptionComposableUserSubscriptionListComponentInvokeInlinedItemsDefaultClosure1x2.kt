/*
 * Turns a list position into a key by fetching the item at that index and passing it to the given
 * key function; an index outside the list throws.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import ru.valvario.news.starter.model.purchases.SubscriptionViewData

class UserSubscriptionComposableUserSubscriptionListComponentInvokeInlinedItemsDefaultClosure1x2(
    private val key: Function1<Any, Any>,
    private val items: List<SubscriptionViewData>
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
