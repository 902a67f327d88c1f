/*
 * One internal instance, so every metrics encoder and decoder in the module shares these settings.
 */
package ru.valvario.metrics.utils

import kotlinx.serialization.json.Json

/**
 * The Json of the metrics queue and the metrics server: events are stored and sent with their
 * default fields (uuid, eventVersion) written out, and unknown keys in answers are skipped.
 */
internal val metricsJson: Json = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
}
