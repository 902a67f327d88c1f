/*
 * Navigation route to the payment purchase screen. Every argument has a default, so the route can
 * be built without any.
 */
package ru.valvario.subscriptions.api.navigation

import kotlinx.serialization.Serializable

import ru.valvario.core.navigation.Route

@Serializable
data class PaymentPurchaseRoute(
    val isWaitingUpdateSubscription: Boolean = false,
    val isPurchaseError: Boolean = false,
    val selectedPlan: String? = null,
) : Route
