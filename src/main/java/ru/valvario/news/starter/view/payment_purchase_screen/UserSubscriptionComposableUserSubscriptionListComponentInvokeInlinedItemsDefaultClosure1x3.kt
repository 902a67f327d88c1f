/*
 * Turns a list position into a content type by fetching the item at that index and passing it to
 * the given function, whose result may be null.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import ru.valvario.news.starter.model.purchases.SubscriptionViewData

class UserSubscriptionComposableUserSubscriptionListComponentInvokeInlinedItemsDefaultClosure1x3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<SubscriptionViewData>
) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
