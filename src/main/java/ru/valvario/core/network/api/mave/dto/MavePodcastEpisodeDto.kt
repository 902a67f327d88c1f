/*
 * Holds one podcast episode decoded with kotlinx.serialization; only id is required non-null, and
 * the parent podcast is nested as its own DTO.
 */
package ru.valvario.core.network.api.mave.dto

import kotlinx.serialization.Serializable

@Serializable
data class MavePodcastEpisodeDto(
    val id: String,
    val number: Int?,
    val image: String?,
    val audio: String?,
    val title: String?,
    val description: String?,
    val duration: Int?,
    val podcast: MavePodcastDto?
)
