/*
 * Serializable request body holding a vote string and its event timestamp, both nullable.
 */
package ru.valvario.core.network.api.userreactions.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoteRequestDto(
    val vote: String?,
    @SerialName("event_timestamp") val eventTimestamp: Long?,
)
