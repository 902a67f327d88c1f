/*
 * Inflates its binding and shows UserSubscriptionComposable inside RbcNewsTheme, routing the back,
 * buy and login clicks to FragmentNavigator calls. A class with the same simple name exists in
 * payment_purchase_screen, so references must use the full package.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.user_subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.databinding.FragmentUserSubscriptionsBinding

/**
 * The user's subscriptions: back, buy and login go through FragmentNavigator.
 */
class UserSubscriptionFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentUserSubscriptionsBinding.inflate(inflater, container, false)
        binding.userSubscriptionComposable.setContent {
            RbcNewsTheme {
                // Each callback is a lambda, so FragmentNavigator is called when the click
                // happens, not during composition.
                UserSubscriptionComposable(
                    onBackClicked = { FragmentNavigator.goBack() },
                    goBuyClicked = { FragmentNavigator.goToSubscription() },
                    onLoginClicked = { FragmentNavigator.goToAuth() }
                )
            }
        }
        return binding.root
    }
}
