/*
 * With explicitNulls off, encoding also leaves null properties out of the JSON.
 */
package ru.valvario.core.network.client

import kotlinx.serialization.json.Json

/**
 * Json settings shared by every API: unknown keys are skipped, and a missing key of a nullable
 * property decodes to null.
 */
val apiJson: Json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
}
