/*
 * Serializable vote statistics for one article: its project, vote counts and vote result, every
 * field nullable, with snake_case JSON keys mapped.
 */
package ru.valvario.core.network.api.userreactions.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoteStatsDto(
    @SerialName("article_id") val articleId: String?,
    val project: String?,
    val count: VoteCountDto?,
    @SerialName("vote_result") val voteResult: UserVoteDto?,
)
