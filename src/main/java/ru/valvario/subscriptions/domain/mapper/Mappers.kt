/*
 * Converts billing DTOs into the subscription domain model, replacing missing wire fields with
 * defaults and mapping raw status and platform strings through two private lookup functions. Only
 * services flagged active reach the result, and they alone decide the pro flag.
 */
package ru.valvario.subscriptions.domain.mapper

import kotlin.time.Instant
import ru.valvario.core.network.api.billingdeprecated.dto.SubscriptionDto
import ru.valvario.core.network.api.billingdeprecated.dto.SubscriptionServiceDto
import ru.valvario.subscriptions.api.domain.model.Subscription
import ru.valvario.subscriptions.api.domain.model.SubscriptionPlatform
import ru.valvario.subscriptions.api.domain.model.SubscriptionService
import ru.valvario.subscriptions.api.domain.model.SubscriptionStatus

/**
 * A missing or unrecognised status becomes Active, because the lookup returns null and the elvis
 * takes over. productId drops the bundle id length plus one separator character, so bundle "a.b"
 * and product "a.b.monthly" drop 4 characters and give "monthly". isPro is true when any active
 * service name contains "pro", ignoring case.
 */
internal fun SubscriptionDto.toActiveSubscription(): Subscription {
    return Subscription(
        status = status?.let { SubscriptionStatus(it) } ?: SubscriptionStatus.Active,
        tariffPlan = nameTariffPlan,
        rawProductId = inAppProductId,
        endDate = paidUpToDate?.let { Instant.fromEpochSeconds(it) },
        platform = SubscriptionPlatform(platform ?: ""),
        productId = inAppProductId?.drop(inAppBundleId?.let { it.length + 1 } ?: 0),
        isPro = services?.filter { it.active == true }?.any { it.name?.contains("pro", true) == true } ?: false,
        services = services?.filter { it.active == true }?.map { it.toModel() } ?: listOf(),
    )
}

private fun SubscriptionServiceDto.toModel(): SubscriptionService = SubscriptionService(
    ident = ident ?: 0,
    typeIdent = typeIdent ?: "",
    name = name ?: "",
)

/**
 * Matches exact lowercase strings only, and any other value yields null.
 */
private fun SubscriptionStatus(value: String): SubscriptionStatus? = when (value) {
    "new" -> SubscriptionStatus.New
    "paid" -> SubscriptionStatus.Paid
    "created" -> SubscriptionStatus.Created
    "active" -> SubscriptionStatus.Active
    "rejected" -> SubscriptionStatus.Rejected
    else -> null
}

/**
 * Returns null for unknown values, and for the empty string used when platform is missing.
 */
private fun SubscriptionPlatform(value: String): SubscriptionPlatform? = when (value) {
    "android" -> SubscriptionPlatform.Android
    "ios" -> SubscriptionPlatform.Ios
    "auth" -> SubscriptionPlatform.Auth
    else -> null
}
