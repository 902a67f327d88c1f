/*
 * Describes one broadcast slot: an optional id and artist, a start instant, a runtime, and a
 * playing flag that defaults to false.
 */
package ru.valvario.radio.domain.model

import kotlin.time.Duration
import kotlin.time.Instant

data class RadioProgram(
    val id: Int?,
    val title: String,
    val artist: String?,
    val startTime: Instant,
    val runtime: Duration,
    val isPlaying: Boolean = false,
)
