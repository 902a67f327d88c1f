/*
 * Decodes a JSON object whose votes key holds a nullable VoteStatsDto list.
 */
package ru.valvario.core.network.api.userreactions.dto

import kotlinx.serialization.Serializable

@Serializable
data class VoteBatchStatsDto(
    val votes: List<VoteStatsDto>?,
)
