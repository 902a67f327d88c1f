/*
 * Holds one subscription record read from JSON, where every field has a default so any key may be
 * missing from the payload. Two derived properties read the raw fields: one trims the product id,
 * the other checks the services list.
 */
package ru.valvario.subscriptions.data.api.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads the SerializedName keys, while kotlinx.serialization ignores them and uses the
 * property names, so keys such as "autoRenewal" map to autoPayment only under Gson.
 */
@Serializable
data class SubscriptionDataDto(
    @SerializedName("autoRenewal")
    val autoPayment: Boolean = false,
    @SerializedName("hasActiveServices")
    val hasActiveServices: Boolean = false,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("status")
    val status: SubscriptionStatusDto = SubscriptionStatusDto.ACTIVE,
    @SerializedName("inAppBundleId")
    val bundleID: String? = null,
    @SerializedName("inAppProductId")
    val productId: String? = null,
    @SerializedName("nameTariffPlan")
    val tariffPlan: String? = null,
    @SerializedName("nextPaymentDate")
    val nextPaymentDate: Long? = null,
    @SerializedName("paidUpToDate")
    val dateEndRaw: Long? = null,
    @SerializedName("platform")
    val platform: SubscriptionTypeDto? = null,
    @SerializedName("productIdent")
    val productIdent: String? = null,
    @SerializedName("user")
    val user: SendInAppPurchasesResponseDto.User? = null,
    @SerializedName("services")
    val services: List<SubscriptionServiceDto>? = null
) {
    // Product id with the bundle id prefix and its separator stripped.
    val rawProductId: String?
        get() = productId?.drop(
            bundleID?.length?.inc() ?: 0
        )

    /**
     * True only when an active service's name contains "pro" in any case. Null services or no
     * active ones give false, so an inactive "Pro" beside an active "Basic" gives false.
     */
    val isPro: Boolean
        get() = (
            services
                ?.filter { it.isActive }
                ?.takeIf { it.isNotEmpty() }
                ?.any { it.name.contains("pro", ignoreCase = true) }
            ) ?: false
}
