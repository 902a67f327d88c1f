/*
 * Gson model for the yes and no vote tallies, read as longs.
 */
package ru.valvario.article.data.api.model

import com.google.gson.annotations.SerializedName

data class VoteCount(
    @SerializedName("yes")
    val yes: Long,
    @SerializedName("no")
    val no: Long
)
