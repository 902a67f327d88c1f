/*
 * Three serializable platform values that Subscription.platform can hold when it is not null.
 */
package ru.valvario.subscriptions.api.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class SubscriptionPlatform {
    Android,
    Ios,
    Auth,
}
