/*
 * A route still decodes when its stored JSON has keys its class lacks.
 */
package ru.valvario.core.navigation

import kotlinx.serialization.json.Json

/**
 * The one Json that routes are encoded with into bundles and intents and decoded from again.
 */
val navigationJson: Json = Json {
    ignoreUnknownKeys = true
}
