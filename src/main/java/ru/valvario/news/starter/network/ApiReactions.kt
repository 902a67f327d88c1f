/*
 * Declares the Retrofit service for per-user reactions: votes and favorites on an article, keyed
 * by project and article id. Every path has no leading slash, so all of them resolve under the
 * base URL's own path.
 */
package ru.valvario.news.starter.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import ru.valvario.article.data.api.model.FavoriteBatchResponse
import ru.valvario.articlelist.data.api.dto.FavoriteNewsResponse
import ru.valvario.article.data.api.model.VoteRequest
import ru.valvario.article.data.api.model.VoteResponse
import ru.valvario.article.data.api.model.VotesBatchResponse

interface ApiReactions {

    @GET("user_reactions/v1/votes/{project}/{article}")
    suspend fun getUserReaction(@Path("project")project: String, @Path("article") article: String): VoteResponse

    @PUT("user_reactions/v1/votes/{project}/{article}")
    suspend fun setUserReaction(@Path("project")project: String, @Path("article") article: String, @Body request: VoteRequest): VoteResponse

    /**
     * A list query repeats its key once per element. Here the name and values are percent-encoded,
     * so the brackets go out as %5B%5D.
     */
    @GET("user_reactions/v1/votes/batch")
    suspend fun setUserReactionBatch(@Query(value = "articles[]")articles: List<String>): VotesBatchResponse

    @GET("user_reactions/v1/favorites/")
    suspend fun getFavorites(@Query("after") after: String? = null,
                             @Query("limit") limit: Int = 20): FavoriteNewsResponse

    /**
     * encoded = true sends both the articles[] key and the ids verbatim, so the ids must already
     * be URL-safe.
     */
    @GET("user_reactions/v1/favorites/batch")
    suspend fun getFavoriteBatch(@Query(value = "articles[]", encoded = true) articleIds: List<String>): FavoriteBatchResponse

    /**
     * The flag and the event time travel as query parameters even though this is a PUT. The body
     * of the reply is not used.
     */
    @PUT("user_reactions/v1/favorites/{project}/{article}")
    suspend fun setFavorite(@Path("project") project: String,
                            @Path("article") article: String,
                            @Query("is_favorite") isFavorite: Boolean,
                            @Query("event_timestamp") timestamp: Long): Response<Unit>
}
