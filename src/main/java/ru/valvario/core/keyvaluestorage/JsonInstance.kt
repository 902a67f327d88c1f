/*
 * Shared Json configuration for stored values.
 */
package ru.valvario.core.keyvaluestorage

import kotlinx.serialization.json.Json

/**
 * The Json the JSON properties of a storage are written and read with by default.
 */
@PublishedApi
internal val jsonInstance: Json = Json {
    // Stored JSON with extra keys still decodes.
    ignoreUnknownKeys = true
}
