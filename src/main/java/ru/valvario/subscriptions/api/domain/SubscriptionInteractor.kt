/*
 * Declares access to the active subscription: a fetch, a suspend lookup, a clearing call, the
 * current value and a StateFlow that holds it.
 */
package ru.valvario.subscriptions.api.domain

import kotlinx.coroutines.flow.StateFlow

import ru.valvario.subscriptions.api.domain.model.Subscription

interface SubscriptionInteractor {

    fun fetchActiveSubscription()
    suspend fun getActiveSubscription(): Subscription?
    val isWebPurchaseForced: Boolean

    fun clearAllPurchases()

    val subscription: Subscription?
    val subscriptionFlow: StateFlow<Subscription?>
}
