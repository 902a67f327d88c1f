/*
 * Gson model for a batch reply that lists vote responses, one per article.
 */
package ru.valvario.article.data.api.model

import com.google.gson.annotations.SerializedName

data class VotesBatchResponse(
    @SerializedName("votes")
    val votes: List<VoteResponse>
)
