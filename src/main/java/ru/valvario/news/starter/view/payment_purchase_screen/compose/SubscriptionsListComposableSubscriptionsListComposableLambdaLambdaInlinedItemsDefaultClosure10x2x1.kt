/*
 * Returns null for every argument, so all inputs map to one value.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.compose

object SubscriptionsListComposableSubscriptionsListComposableLambdaLambdaInlinedItemsDefaultClosure10x2x1 :
    (Any) -> Any? {
    override fun invoke(trialViewData: Any): Any? {
        return null
    }
}
