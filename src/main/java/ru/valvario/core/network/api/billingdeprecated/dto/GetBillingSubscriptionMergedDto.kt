/*
 * Serializable body of the merged subscriptions response, with separate subscription lists under
 * the JSON keys rat and receipt_rat.
 */
package ru.valvario.core.network.api.billingdeprecated.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a response missing either key still decodes.
 */
@Serializable
data class GetBillingSubscriptionMergedDto(
    @SerialName("rat")
    val rat: SubscriptionListDto? = null,
    @SerialName("receipt_rat")
    val receiptRat: SubscriptionListDto? = null,
)
