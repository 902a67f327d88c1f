/*
 * Serializable wrapper for a subscription list that may itself be null.
 */
package ru.valvario.core.network.api.billingdeprecated.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionListDto(
    val subscriptions: List<SubscriptionDto>?,
)
