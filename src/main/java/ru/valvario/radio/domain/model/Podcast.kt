/*
 * Holds one podcast episode's id, title, length, image and audio URL.
 */
package ru.valvario.radio.domain.model

import kotlin.time.Duration

/**
 * Equality, hashing and copy cover all five properties.
 */
data class Podcast(
    val id: String,
    val title: String,
    val duration: Duration,
    val imageUrl: String,
    val url: String,
)
