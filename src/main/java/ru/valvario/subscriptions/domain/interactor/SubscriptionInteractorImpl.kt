/*
 * Keeps the user's active subscription in sync. It starts from the value in local storage, then
 * refreshes it from the repository each time the login info flow emits. Every assignment to the
 * subscription goes through one observer, which writes it back to storage, publishes it on a
 * StateFlow and, when it is non-null, sets analytics properties.
 */
package ru.valvario.subscriptions.domain.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.AnalyticsProperty
import ru.valvario.core.utils.coroutines.lifetimeScope
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.Subscription
import ru.valvario.subscriptions.api.domain.model.SubscriptionPlatform
import ru.valvario.subscriptions.data.storage.SubscriptionsStorage

internal class SubscriptionInteractorImpl(
    private val authInteractor: AuthInteractor,
    private val subscriptionsStorage: SubscriptionsStorage,
    private val rbcAnalytics: RbcAnalytics,
    private val repository: SubscriptionRepository
) : SubscriptionInteractor {

    /**
     * Coroutines for the login collector and for background fetches are launched here.
     */
    private val scope: CoroutineScope = lifetimeScope()

    // Persists every change, pushes it to the flow and reports it to analytics
    override var subscription: Subscription? by Delegates.observable<Subscription?>(subscriptionsStorage.getActiveSubscription()) { _, _, newValue ->
        subscriptionsStorage.setActiveSubscription(newValue)
        // The observer runs only on assignment, not for the initial stored value, so the flow gets
        // its start value separately below.
        subscriptionFlow.value = newValue
        if (newValue != null) reportSubscriptionMetric(newValue)
    }

    /**
     * Seeded from the property, so it must stay declared after the delegate; collectors see the
     * stored subscription before any fetch completes.
     */
    override val subscriptionFlow = MutableStateFlow<Subscription?>(subscription)

    init {
        // Each emission starts a new fetch; it does not cancel one that is still running.
        authInteractor.userLoginInfoFlow
            .onEach { onUserLoginInfoUpdate() }
            .launchIn(scope)
    }

    override fun fetchActiveSubscription() {
        scope.launch {
            getActiveSubscription()
        }
    }

    override suspend fun getActiveSubscription(): Subscription? {
        // An empty token becomes null, so the repository returns null without a request, and the
        // stored subscription is cleared.
        val rat = authInteractor.ratToken?.ifEmpty { null }
        return repository.getSubscription(rat).also { subscription = it }
    }

    override fun clearAllPurchases() {
        // Goes through the delegate, so storage and the flow are cleared too, and no analytics are
        // sent.
        subscription = null
    }

    override val isWebPurchaseForced = true

    private fun onUserLoginInfoUpdate() {
        fetchActiveSubscription()
    }

    private fun reportSubscriptionMetric(subscription: Subscription) {
        subscription.services.forEach { service ->
            rbcAnalytics.setProperty(AnalyticsProperty.Service(service.typeIdent), true)
        }

        // At most one of the three flags is true. Any other platform leaves all three false.
        val webSubscr = subscription.platform == SubscriptionPlatform.Auth
        val iosSubscr = subscription.platform == SubscriptionPlatform.Ios
        val androidSubscr = subscription.platform == SubscriptionPlatform.Android

        // All three properties are written every time, so the values from a previous subscription
        // are overwritten.
        rbcAnalytics.setProperty(AnalyticsProperty.Common.SubsWeb, webSubscr)
        rbcAnalytics.setProperty(AnalyticsProperty.Common.SubsAndroid, androidSubscr)
        rbcAnalytics.setProperty(AnalyticsProperty.Common.SubsIos, iosSubscr)
    }
}
