/*
 * Returns null for any argument and ignores the item it receives.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

object UserSubscriptionComposableUserSubscriptionListComponentInvokeInlinedItemsDefaultClosure1x1 : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
