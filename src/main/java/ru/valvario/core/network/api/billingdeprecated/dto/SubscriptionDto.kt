/*
 * Holds one subscription record decoded by kotlinx.serialization, including nested user and
 * service DTOs, where every field may be null.
 */
package ru.valvario.core.network.api.billingdeprecated.dto

import kotlinx.serialization.Serializable

/**
 * No property has a default, so the default Json decoder needs each key present, though its value
 * may be null.
 */
@Serializable
public data class SubscriptionDto(
    val autoRenewal: Boolean?,
    val hasActiveServices: Boolean?,
    val id: String?,
    val status: String?,
    val inAppBundleId: String?,
    val inAppProductId: String?,
    val nameTariffPlan: String?,
    val nextPaymentDate: Long?,
    val paidUpToDate: Long?,
    val platform: String?,
    val productIdent: String?,
    val user: SubscriptionUserDto?,
    val services: List<SubscriptionServiceDto>?
)
