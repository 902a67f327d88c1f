/*
 * Shared remote-config Json, created once on first access.
 */
package ru.valvario.remoteconfig.api

import kotlinx.serialization.json.Json

val remoteConfigJson by lazy {
    Json {
        // Nulls are omitted when encoding; absent nullable fields decode as null.
        explicitNulls = false
    }
}
