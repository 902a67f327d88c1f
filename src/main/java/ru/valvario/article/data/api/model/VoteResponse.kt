/*
 * Per-article vote reply with its project, its tallies and an optional vote_result, which may be
 * null.
 */
package ru.valvario.article.data.api.model

import com.google.gson.annotations.SerializedName

data class VoteResponse(
    @SerializedName("article_id")
    val articleId: String,
    @SerializedName("project")
    val project: String,
    @SerializedName("count")
    val count: VoteCount,
    @SerializedName("vote_result")
    val result: VoteResult?
)
