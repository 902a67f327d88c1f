/*
 * Converts an AudioModel to and from AudioPlayerRoute using the default Json instance for both
 * encoding and decoding.
 */
@file:JvmName("AudioPlayerRouteKt")

package ru.valvario.radio.api

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.valvario.radio.api.domain.model.AudioModel

fun AudioPlayerRoute(audioModel: AudioModel): AudioPlayerRoute {
    return AudioPlayerRoute(Json.encodeToString(audioModel))
}

val AudioPlayerRoute.audioModel: AudioModel
    get() {
        // Decodes on every access; malformed JSON makes this getter throw.
        return Json.decodeFromString(audioModelJson)
    }
