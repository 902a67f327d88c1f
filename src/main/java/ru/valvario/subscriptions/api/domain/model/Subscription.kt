/*
 * Immutable, serializable record of one subscription's state. Status, isPro and the services list
 * are always present, while plan, product IDs, end date and platform may each be null.
 */
package ru.valvario.subscriptions.api.domain.model

import kotlin.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class Subscription(
    val status: SubscriptionStatus,
    val tariffPlan: String?,
    val productId: String?,
    val endDate: Instant?,
    val platform: SubscriptionPlatform?,
    val rawProductId: String?,
    val isPro: Boolean,
    val services: List<SubscriptionService>,
)
