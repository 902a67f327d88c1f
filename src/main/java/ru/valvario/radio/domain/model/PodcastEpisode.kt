/*
 * Holds one podcast episode's id, display data, length and audio URL, with an optional podcast
 * title.
 */
package ru.valvario.radio.domain.model

import kotlin.time.Duration

data class PodcastEpisode(
    val id: String,
    val title: String,
    val podcastTitle: String?,
    val duration: Duration,
    val imageUrl: String,
    val url: String,
)
