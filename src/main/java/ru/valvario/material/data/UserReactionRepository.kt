/*
 * Reads and writes a reader's favorite flag and like/dislike vote for one material through
 * UserReactionsApi, always on the IO dispatcher. Each call is wrapped in runCatching; a
 * CancellationException is rethrown so coroutine cancellation still works, and any other failure
 * is sent to analytics. Reads fall back to false or null. Writes return a Result and also send a
 * failure event for that action. Votes travel as "yes"/"no" strings, converted by the two private
 * extensions at the end.
 */
package ru.valvario.material.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Clock
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.repository.UserReactionPartialRepository
import ru.valvario.core.network.api.userreactions.UserReactionsApi
import ru.valvario.core.network.api.userreactions.dto.VoteRequestDto
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.api.domain.toSlashedString
import ru.valvario.material.domain.UserReaction

/**
 * Holds no state of its own; every call goes straight to the API, and only unfavoriteArticle
 * overrides the partial repository.
 */
public class UserReactionRepository(
    private val userReactionsApi: UserReactionsApi,
    private val analytics: RbcAnalytics,
) : UserReactionPartialRepository {

    /**
     * Sends a batch of one slashed id and reads the first entry. An empty or missing list, a null
     * flag or any failure all give false, so "not favorite" and "unknown" look the same to
     * callers.
     */
    public suspend fun isFavorite(materialVirtualId: MaterialVirtualId): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            userReactionsApi.getFavoritesBatch(listOf(materialVirtualId.toSlashedString()))
                .favorites
                ?.firstOrNull()
                ?.favorite
                ?.isFavorite ?: false
        }.onFailure {
            // Cancellation must reach the caller instead of being swallowed
            if (it is CancellationException) throw it
        }.onFailure {
            analytics.reportException(it)
        }.getOrDefault(false)
    }

    /**
     * Builds the id from article and projectId, then clears the flag through setFavorite.
     */
    override suspend fun unfavoriteArticle(article: String, projectId: String): Result<Unit> {
        return setFavorite(MaterialVirtualId(article, projectId), false)
    }

    public suspend fun setFavorite(materialVirtualId: MaterialVirtualId, isFavorite: Boolean): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // The event timestamp is taken at call time, in epoch milliseconds.
            userReactionsApi.putFavorites(
                project = materialVirtualId.materialProject,
                articleId = materialVirtualId.materialId,
                isFavorite = isFavorite,
                eventTimestamp = Clock.System.now().toEpochMilliseconds(),
            )
            // Drops the API response so the result is Result<Unit>.
            Unit
        }.onFailure {
            // Cancellation must reach the caller instead of being swallowed
            if (it is CancellationException) throw it
        }.onFailure {
            analytics.reportException(it)
        }.onFailure {
            // Runs after the exception report, for both favoriting and unfavoriting failures.
            analytics.report { newsItemFavoriteFailed() }
        }
    }

    public suspend fun getUserReaction(
        materialVirtualId: MaterialVirtualId,
    ): UserReaction? = withContext(Dispatchers.IO) {
        runCatching {
            // A missing voteResult or vote becomes null, the same as a failed request.
            val voteString = userReactionsApi.getVotes(materialVirtualId.materialProject, materialVirtualId.materialId)
                .voteResult?.vote
            voteString.toUserReaction()
        }.onFailure {
            // Cancellation must reach the caller instead of being swallowed
            if (it is CancellationException) throw it
        }.onFailure {
            analytics.reportException(it)
        }.getOrNull()
    }

    public suspend fun setUserReaction(
        materialVirtualId: MaterialVirtualId,
        reaction: UserReaction?,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // A null reaction sends a null vote; the map below discards the response to give
            // Result<Unit>.
            userReactionsApi.putVotes(
                project = materialVirtualId.materialProject,
                articleId = materialVirtualId.materialId,
                requestBody = VoteRequestDto(
                    vote = reaction.toYesNoDto(),
                    eventTimestamp = Clock.System.now().toEpochMilliseconds(),
                ),
            )
        }.map {
        }.onFailure {
            // Cancellation must reach the caller instead of being swallowed
            if (it is CancellationException) throw it
        }.onFailure {
            analytics.reportException(it)
        }.onFailure {
            // Only Like and Dislike failures send their own event; a null reaction reports just
            // the exception.
            when (reaction) {
                UserReaction.Dislike -> analytics.report { newsItemDislikeFailed() }
                null -> {}
                UserReaction.Like -> analytics.report { newsItemLikeFailed() }
            }
        }
    }

    /**
     * Matches exactly and is case-sensitive: "yes" is Like, "no" is Dislike, and anything else,
     * including null, is no reaction.
     */
    private fun String?.toUserReaction(): UserReaction? {
        return when (this) {
            "yes" -> UserReaction.Like
            "no" -> UserReaction.Dislike
            else -> null
        }
    }

    /**
     * Inverse of toUserReaction; null stays null.
     */
    private fun UserReaction?.toYesNoDto(): String? {
        return when (this) {
            UserReaction.Dislike -> "no"
            null -> null
            UserReaction.Like -> "yes"
        }
    }
}
