/*
 * Serializable enum of subscription states, declared in order from New through Active.
 */
package ru.valvario.subscriptions.api.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class SubscriptionStatus {
    New,
    Created,
    Rejected,
    Paid,
    Active
}
