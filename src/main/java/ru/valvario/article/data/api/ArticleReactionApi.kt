/*
 * Retrofit endpoints for per-user article reactions: reading or setting the vote on one article,
 * fetching votes and favorites for many articles at once, and marking an article as favorite.
 * Single-article calls put project and article in the path. Batch calls repeat the articles[]
 * query parameter once for each list element.
 */
package ru.valvario.article.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.valvario.article.data.api.model.FavoriteBatchResponse
import ru.valvario.article.data.api.model.VoteRequest
import ru.valvario.article.data.api.model.VoteResponse
import ru.valvario.article.data.api.model.VotesBatchResponse

interface ArticleReactionApi {

    /**
     * Returns the body type directly, so a non-2xx status throws instead of returning a value.
     */
    @GET("user_reactions/v1/votes/{project}/{article}")
    suspend fun getUserReaction(
        @Path("project") project: String,
        @Path("article") itemId: String
    ): VoteResponse

    @PUT("user_reactions/v1/votes/{project}/{article}")
    suspend fun setUserReaction(
        @Path("project") project: String,
        @Path("article") itemId: String,
        @Body voteRequest: VoteRequest
    ): VoteResponse

    /**
     * A GET with no body that only sends the ids as repeated articles[] parameters, which Retrofit
     * URL-encodes.
     */
    @GET("user_reactions/v1/votes/batch")
    suspend fun setUserReactionBatch(
        @Query("articles[]") articleIds: List<String>
    ): VotesBatchResponse

    /**
     * With encoded = true, Retrofit sends the ids without encoding them, so callers must pass
     * values that are already URL-safe.
     */
    @GET("user_reactions/v1/favorites/batch")
    suspend fun getFavoriteBatch(
        @Query(value = "articles[]", encoded = true) articleIds: List<String>
    ): FavoriteBatchResponse

    /**
     * Response<Unit> means only the HTTP status is checked and an error status does not throw. The
     * flag and timestamp are sent as query parameters.
     */
    @PUT("user_reactions/v1/favorites/{project}/{article}")
    suspend fun setFavorite(
        @Path("project") project: String,
        @Path("article") articleId: String,
        @Query("is_favorite") favorite: Boolean,
        @Query("event_timestamp") timestamp: Long
    ): Response<Unit>
}
