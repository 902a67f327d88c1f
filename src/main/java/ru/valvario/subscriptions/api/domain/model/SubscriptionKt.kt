/*
 * Null-safe checks on an optional subscription: a null receiver counts as inactive and as having
 * no services.
 */
@file:JvmName("SubscriptionKt")

package ru.valvario.subscriptions.api.domain.model

fun Subscription?.isActive(): Boolean {
    return this?.status == SubscriptionStatus.Active
}

fun Subscription?.hasService(service: String): Boolean {
    return this?.services?.any { it.typeIdent == service } ?: false
}
