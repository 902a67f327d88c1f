/*
 * Serializable description of one playable audio item: stream and metadata URLs, display texts,
 * live flag, duration and image.
 */
package ru.valvario.radio.api.domain.model

import kotlinx.serialization.Serializable
import kotlin.time.Duration

@Serializable
data class AudioModel(
    val audioUrl: String,
    val metaBaseUrl: String,
    val title: String,
    val subtitle: String,
    val artist: String,
    val isLive: Boolean,
    val duration: Duration,
    val imageUrl: String,
)
