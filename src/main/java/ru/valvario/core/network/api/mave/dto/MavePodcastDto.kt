/*
 * Serializable holder for a podcast title that may be null.
 */
package ru.valvario.core.network.api.mave.dto

import kotlinx.serialization.Serializable

@Serializable
data class MavePodcastDto(
    val title: String?,
)
