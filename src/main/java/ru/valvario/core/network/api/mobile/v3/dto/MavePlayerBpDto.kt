/*
 * Serializable body-part item holding player body, podcast, episode and URL fields, each of which
 * may be null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses "mave_player" as this class's type name when it is read or written
 * polymorphically as a BaseBodyPartItemDto.
 */
@SerialName("mave_player")
@Serializable
data class MavePlayerBpDto(
    val body: String?,
    val podcast: String?,
    val episode: Int?,
    val baseUrl: String?,
    val baseContentUrl: String?
) : BaseBodyPartItemDto
