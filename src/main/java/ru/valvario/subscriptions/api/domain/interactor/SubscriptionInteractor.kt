/*
 * Declares the subscription contract: a StateFlow of the current subscription, a direct getter, a
 * non-suspending fetch that returns nothing, a suspending fetch that returns the active
 * subscription, and a call that clears all purchases.
 */
package ru.valvario.subscriptions.api.domain.interactor

import kotlinx.coroutines.flow.StateFlow
import ru.valvario.subscriptions.api.domain.model.Subscription

interface SubscriptionInteractor {

    fun getSubscriptionFlow(): StateFlow<Subscription>

    fun isWebPurchaseForced(): Boolean

    fun getSubscription(): Subscription

    fun fetchActiveSubscription()

    suspend fun getActiveSubscription(): Subscription

    fun clearAllPurchases()
}
