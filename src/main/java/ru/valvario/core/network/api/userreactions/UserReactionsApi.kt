package ru.valvario.core.network.api.userreactions

import io.ktor.client.HttpClient
import ru.valvario.core.network.api.userreactions.dto.UserFavoritesBatchDto
import ru.valvario.core.network.api.userreactions.dto.UserFavoritesEnreachedDto
import ru.valvario.core.network.api.userreactions.dto.VoteBatchStatsDto
import ru.valvario.core.network.api.userreactions.dto.VoteRequestDto
import ru.valvario.core.network.api.userreactions.dto.VoteStatsDto
import ru.valvario.core.network.client.Api
import ru.valvario.core.network.client.GET
import ru.valvario.core.network.client.KtorApi
import ru.valvario.core.network.client.PUT

/**
 * Every method delegates its request to KtorApi over the given client.
 */
public class UserReactionsApi(client: HttpClient) : Api by KtorApi(client) {
    /**
     * Retrieve votes statistics for specified articleId
     * @param project Project identifier
     * @param articleId Represents an article identifier, unique among `project`
     */
    public suspend fun getVotes(project: String, articleId: String): VoteStatsDto =
        GET("user_reactions/v1/votes/${project}/${articleId}")

    /**
     * Vote for article
     * @param project Project identifier
     * @param articleId Represents an article identifier, unique among `project`
     * @param requestBody Vote for article specified by `articleId` and `project`
     */
    public suspend fun putVotes(
        project: String,
        articleId: String,
        requestBody: VoteRequestDto,
    ): VoteStatsDto = PUT("user_reactions/v1/votes/${project}/${articleId}") {
        body(requestBody)
    }

    /**
     * Retrieve votes statistics for batch of articleIds
     * @param articles Lists articles with voting statistics, each item is formatted as `project:<id>`
     */
    public suspend fun getVotesBatch(articles: List<String>): VoteBatchStatsDto =
        GET("user_reactions/v1/votes/batch") {
            // Repeats the "articles[]" key once per item in list order; an empty list adds no
            // query parameter.
            articles.forEach {
                query("articles[]", it)
            }
        }

    /**
     * Update favorites list
     * @param project Project identifier
     * @param articleId Represents an article identifier, unique among `project`
     * @param isFavorite If set to `true` then adds article to favorites, `false` otherwise
     * @param eventTimestamp Timestamp of particular event
     */
    public suspend fun putFavorites(
        project: String,
        articleId: String,
        isFavorite: Boolean,
        eventTimestamp: Long,
    ): Unit = PUT("user_reactions/v1/favorites/${project}/${articleId}") {
        // The flag is sent as the text "true" or "false".
        query("is_favorite", isFavorite.toString())
        // The timestamp is sent as its decimal digits, e.g. 1700 becomes "1700".
        query("event_timestamp", eventTimestamp.toString())
    }

    /**
     * Get favorites statistics
     * @param articles Lists articles with voting statistics, each item is formatted as `project:<id>`
     */
    public suspend fun getFavoritesBatch(articles: List<String>): UserFavoritesBatchDto =
        GET("user_reactions/v1/favorites/batch") {
            articles.forEach {
                query("articles[]", it)
            }

        }

    /**
     * Get user favorites list
     * @param after Cursor value after which results will start to appear, if not specified all records are returned until end of list
     * @param limit Limits number of records that will be taken from DB in order to calculate end of list, if not specified, 20 by default
     */
    public suspend fun getFavorites(after: String? = null, limit: Int? = 20): UserFavoritesEnreachedDto =
        GET("user_reactions/v1/favorites/") {
            // A null cursor is passed through to query unchanged; no default cursor is substituted
            // here.
            query("after", after)
            // Limit defaults to 20 here, so 20 is sent even when the caller omits it; only an
            // explicit null passes null on.
            query("limit", limit?.toString())
        }
}
