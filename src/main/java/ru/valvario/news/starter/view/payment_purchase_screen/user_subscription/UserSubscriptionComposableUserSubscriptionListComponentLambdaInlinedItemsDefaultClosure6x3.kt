package ru.valvario.news.starter.view.payment_purchase_screen.user_subscription

import ru.valvario.news.starter.model.purchases.SubscriptionViewData

/**
 * Maps an item index to the content type of the item at that position.
 */
class UserSubscriptionComposableUserSubscriptionListComponentLambdaInlinedItemsDefaultClosure6x3(private val contentType: Function1<SubscriptionViewData?, Any?>, private val items: List<SubscriptionViewData?>) : Function1<Int, Any?> {
    /**
     * Same rule as for keys: the index must be within items, and the type comes from the item at
     * that position.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
