/*
 * Vote echoed back in a VoteResponse, shaped like VoteRequest: an optional reaction plus its event
 * timestamp.
 */
package ru.valvario.article.data.api.model

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.Reaction

data class VoteResult(
    @SerializedName("vote")
    val vote: Reaction?,
    @SerializedName("event_timestamp")
    val eventTimestamp: Long
)
