/*
 * Keeps at most one active subscription as a JSON string under one key of a key-value store named
 * "subscription". Reads decode that string back and return null when it is blank. Writes encode
 * the given subscription, or store an empty string for null.
 */
package ru.valvario.subscriptions.data.storage

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider
import ru.valvario.subscriptions.api.domain.model.Subscription

internal class SubscriptionsStorage(
    keyValueStorageProvider: KeyValueStorageProvider
) {
    private val storage = keyValueStorageProvider.create("subscription")
    /**
     * With explicitNulls off, null properties are left out when encoding, and absent nullable
     * fields decode as null.
     */
    private val json = Json { explicitNulls = false }

    // An empty string means no active subscription is stored
    private var subscriptionJson by storage.store("active_subscription_v2", "")

    fun getActiveSubscription(): Subscription? {
        // Blank rather than just empty counts as absent, so a whitespace-only value also reads as
        // null.
        if (subscriptionJson.isBlank()) {
            return null
        }
        return json.decodeFromString<Subscription?>(subscriptionJson)
    }

    fun setActiveSubscription(value: Subscription?) {
        // Null becomes the empty string, the same marker getActiveSubscription treats as no
        // subscription.
        subscriptionJson = value?.let { json.encodeToString(it) } ?: ""
    }
}
