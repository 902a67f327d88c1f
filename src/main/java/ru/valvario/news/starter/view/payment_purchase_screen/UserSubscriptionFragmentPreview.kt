/*
 * Shows the subscription screen inside the app theme and links its back, buy and login callbacks
 * to FragmentNavigator calls.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import androidx.compose.runtime.Composable

import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.theme.RbcNewsTheme

@Composable
fun UserSubscriptionFragmentContent() {
    RbcNewsTheme {
        // Each callback just forwards to FragmentNavigator, so all navigation stays outside
        // UserSubscriptionComposable.
        UserSubscriptionComposable(
            onBackClicked = {
                FragmentNavigator.goBack()
            },
            goBuyClicked = {
                FragmentNavigator.goToSubscription()
            },
            onLoginClicked = {
                FragmentNavigator.goToAuth()
            }
        )
    }
}
