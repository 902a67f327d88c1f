/*
 * A no-argument callback that returns Unit without any effect.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

internal object UserSubscriptionComposableUserSubscriptionPreviewClosure3 : () -> Unit {
    override fun invoke() {}
}
