/*
 * Decodes one vote from JSON, mapping the snake_case event time keys onto camelCase properties;
 * every field may be null.
 */
package ru.valvario.core.network.api.userreactions.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserVoteDto(
    val vote: String?,
    @SerialName("event_datetime") val eventDatetime: String?,
    @SerialName("event_timestamp_ms") val eventTimestampMs: Long?,
)
