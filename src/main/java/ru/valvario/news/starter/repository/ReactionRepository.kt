/*
 * Keeps article votes and favorites for the UI by combining the shared ReactionsCache with
 * ApiReactions calls. A vote is written to the cache at once and sent to the server later by a
 * WorkManager job. Vote reads check the cache first, and server results are merged through
 * createVoteResult, where the later event timestamp wins. Favorites are cached as one list that is
 * topped up with articles it lacks and turned into a map; setFavorite clears that list and reports
 * the change on favoritesUpdateFlow. Suspend methods run on Dispatchers.IO and return failures as
 * Result.failure.
 */
package ru.valvario.news.starter.repository

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.common.ReactionsCache
import ru.valvario.news.starter.model.news.presentation.InfinityItem
import ru.valvario.article.data.api.model.Favorite
import ru.valvario.articlelist.data.api.dto.FavoriteNews
import ru.valvario.article.data.api.model.FavoriteResponse
import ru.valvario.article.data.api.model.VoteRequest
import ru.valvario.article.data.api.model.VoteResponse
import ru.valvario.article.data.api.model.VoteResult
import ru.valvario.news.starter.network.ApiReactions
import ru.valvario.news.starter.utils.Instant
import ru.valvario.news.starter.workers.ReactionsSyncWorker
import ru.valvario.news.starter.workers.toWorkerData

class ReactionRepository(
    internal val apiReactions: ApiReactions,
    internal val reactionsCache: ReactionsCache,
    private val workManager: WorkManager,
    internal val rbcAnalytics: RbcAnalytics,
) : IReactionRepository {

    /**
     * Holds the last (favorite, article) pair saved by setFavorite; a StateFlow ignores an
     * assignment equal to its current value, so saving the same pair twice emits once.
     */
    override val favoritesUpdateFlow = MutableStateFlow(false to "")

    override suspend fun getArticleVoteResult(article: String, projectId: String): Result<VoteResult?> =
        withContext(Dispatchers.IO) {
            try {
                // A cached vote is returned without asking the server, even if the server holds a
                // newer one; the network is used only on a cache miss.
                val cachedReaction = reactionsCache.reactions[article]
                if (cachedReaction != null) {
                    return@withContext Result.success(cachedReaction)
                }

                val voteResponse = apiReactions.getUserReaction(projectId, article)
                Result.success(createVoteResult(voteResponse))
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                Result.failure(e)
            }
        }

    override fun setUserReaction(article: String, projectId: String, request: VoteRequest) {
        val cachedReaction = reactionsCache.reactions[article]

        // The later timestamp wins: with a cached vote at 1000, a request at 1000 or earlier is
        // dropped, so it is neither cached nor sent.
        if (cachedReaction == null || cachedReaction.eventTimestamp < request.eventTimestamp) {
            reactionsCache.reactions.put(article, VoteResult(request.vote, request.eventTimestamp))

            // The job waits for a connected network, so a vote made offline is kept and sent once
            // the device reconnects; each accepted request enqueues its own job.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // A null vote is passed to the worker as a null string.
            val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(ReactionsSyncWorker::class.java)
                .setInputData(ReactionsSyncWorker.Data(
                    article,
                    projectId,
                    request.vote?.toString(),
                    request.eventTimestamp
                ).toWorkerData(typeOf<ReactionsSyncWorker.Data>()))
                .setConstraints(constraints)
                .build()
            workManager.enqueue(workRequest)
        }
    }

    override suspend fun reactionsBatch(items: List<InfinityItem>): Result<Map<String, VoteResult?>> =
        withContext(Dispatchers.IO) {
            try {
                // Each item becomes "project/id", e.g. project "p" and id "7" give "p/7".
                val articles = infinityItemsToIds(items)

                val response = apiReactions.setUserReactionBatch(articles).votes

                val map = buildMap {
                    // map is used only to loop; each put also runs createVoteResult, which may
                    // update the vote cache, and a repeated articleId keeps the last result.
                    response.map {
                        put(
                            it.articleId,
                            createVoteResult(it)
                        )
                    }
                }
                Result.success(map)
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                Result.failure(e)
            }
        }

    override suspend fun setFavorite(article: String, projectId: String, favorite: Boolean): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                // The cache is cleared before the request, so even a failed call makes the next
                // getFavorite fetch again.
                reactionsCache.invalidateFavoritesCache()

                apiReactions.setFavorite(
                    project = projectId,
                    article = article,
                    isFavorite = favorite,
                    timestamp = Instant().toEpochMilliseconds()
                )
                // Set only after the server call returns without throwing.
                favoritesUpdateFlow.value = favorite to article
                Result.success(Unit)
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                Result.failure(e)
            }
        }

    override suspend fun getFavorite(items: List<InfinityItem>): Result<Map<String, Favorite>> =
        withContext(Dispatchers.IO) {
            try {
                // A non-null cache is used as is when it already holds every article passed;
                // otherwise the articles missing from it are fetched.
                val cached = reactionsCache.favorites
                val articles = infinityItemsToIds(items)
                // Each id is looked up by a linear scan of the cached list.
                val missing = if (cached == null) articles else articles.filter { id -> cached.none { it.articleId == id } }
                val favorites: Map<String, Favorite> = if (cached != null && missing.isEmpty()) {
                    groupFavorites(cached)
                } else {
                    val remoteFavorites = apiReactions.getFavoriteBatch(missing)
                    // The list fetched for these items is added to the cache for every later batch
                    // call until it is invalidated.
                    val merged = remoteFavorites.favorites + cached.orEmpty()
                    reactionsCache.favorites = merged
                    groupFavorites(merged)
                }

                Result.success(favorites)
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
                Result.failure(e)
            }
        }

    /**
     * The work is done by ReactionRepositoryGetFavoriteClosure4, which receives the article id and
     * this repository.
     */
    override suspend fun getFavorite(articleId: String): Result<Favorite?> =
        withContext(Dispatchers.IO, ReactionRepositoryGetFavoriteClosure4(articleId, this))

    override suspend fun getFavoritesNews(after: String?): Result<List<FavoriteNews>> = withContext(Dispatchers.IO) {
        try {
            // Unlike the other calls here, a failure is returned without being reported to
            // rbcAnalytics.
            Result.success(apiReactions.getFavorites(after = after).favorites)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Cache only gives the cached vote; server only stores and returns the server vote; with both,
     * the later eventTimestamp wins, so cached 2000 against server 1500 keeps the cached vote;
     * with neither, null.
     */
    private fun createVoteResult(voteResponse: VoteResponse): VoteResult? = when {
        reactionsCache.reactions[voteResponse.articleId] == null && voteResponse.result != null -> {
            reactionsCache.reactions.put(voteResponse.articleId, voteResponse.result)
            voteResponse.result
        }
        reactionsCache.reactions[voteResponse.articleId] != null && voteResponse.result == null -> {
            reactionsCache.reactions[voteResponse.articleId]
        }
        reactionsCache.reactions[voteResponse.articleId] != null && voteResponse.result != null -> {
            // On equal timestamps the cached vote is kept.
            if (reactionsCache.reactions[voteResponse.articleId]!!.eventTimestamp < voteResponse.result.eventTimestamp) {
                reactionsCache.reactions.put(voteResponse.articleId, voteResponse.result)
                voteResponse.result
            } else {
                reactionsCache.reactions[voteResponse.articleId]
            }
        }
        else -> null
    }

    private fun infinityItemsToIds(items: List<InfinityItem>) = items.map {
        "${it.project}/${it.id}"
    }

    /**
     * When an article appears more than once, the first entry in list order is used.
     */
    private fun groupFavorites(favorites: List<FavoriteResponse>): Map<String, Favorite> =
        favorites.map { it.articleId to it.favorite }
            .groupBy { it.first }
            .mapValues { it.value.first().second }
}
