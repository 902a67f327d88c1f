package ru.valvario.news.starter.view.payment_purchase_screen.user_subscription

import ru.valvario.news.starter.model.purchases.SubscriptionViewData

/**
 * Maps an item index to the key of the item at that position.
 */
class UserSubscriptionComposableUserSubscriptionListComponentLambdaInlinedItemsDefaultClosure6x2(private val key: Function1<SubscriptionViewData?, Any?>, private val items: List<SubscriptionViewData?>) : Function1<Int, Any?> {
    /**
     * Throws if the index is outside items; the list is read at call time, not copied.
     */
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
