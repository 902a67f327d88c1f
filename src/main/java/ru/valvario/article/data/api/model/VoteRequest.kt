/*
 * Request body that sends a reaction and its event time. Gson leaves out a null vote by default.
 */
package ru.valvario.article.data.api.model

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.Reaction

data class VoteRequest(
    @SerializedName("vote")
    val vote: Reaction?,
    @SerializedName("event_timestamp")
    val eventTimestamp: Long
)
