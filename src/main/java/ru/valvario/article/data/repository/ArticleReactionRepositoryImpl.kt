/*
 * Fronts a user reactions API with two in-memory caches: an LRU map of per-article vote results
 * and a lazily loaded favorites list. Reads switch to the IO dispatcher, check the cache first,
 * and wrap network calls in Result. Failures other than cancellation are reported to analytics.
 * setUserReaction stores the vote locally and hands it to a WorkManager job for upload, while
 * createVoteResult merges server votes into the same cache by event timestamp. setFavorite clears
 * the favorites cache, and on success publishes the change through favoritesUpdateFlow.
 */
package ru.valvario.article.data.repository

import androidx.collection.LruCache
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.api.ArticleReactionRepository
import ru.valvario.article.api.Reaction
import ru.valvario.article.data.api.model.Favorite
import ru.valvario.article.data.api.model.FavoriteResponse
import ru.valvario.article.data.api.model.InfinityItem
import ru.valvario.article.data.model.VoteRequest
import ru.valvario.article.data.model.VoteResult
import ru.valvario.article.worker.ReactionsSyncWorker
import ru.valvario.article.worker.toWorkerData
import ru.valvario.core.network.api.userreactions.UserReactionsApi
import ru.valvario.core.network.api.userreactions.dto.FavoritesStatsItemDto
import ru.valvario.core.network.api.userreactions.dto.UserFavoriteResultDto
import ru.valvario.core.network.api.userreactions.dto.UserVoteDto
import ru.valvario.core.network.api.userreactions.dto.VoteStatsDto

class ArticleReactionRepositoryImpl(
    private val workManager: WorkManager,
    internal val analytics: RbcAnalytics,
    internal val userReactionApi: UserReactionsApi,
): ArticleReactionRepository {

    /**
     * Holds at most 100 entries keyed by article id, evicting the least recently used. Both
     * setUserReaction and createVoteResult write here and keep whichever entry has the newer
     * eventTimestamp.
     */
    private val reactions = LruCache<String, VoteResult>(100)

    // null means the favorites have not been loaded yet
    internal var favorites: MutableList<FavoriteResponse>? = null

    /**
     * Starts as (false, ""), and setFavorite replaces it with (favorite, article) after a
     * successful request.
     */
    override var favoritesUpdateFlow: MutableStateFlow<Pair<Boolean, String>> =
        MutableStateFlow(Pair(false, ""))

    suspend fun getArticleVoteResult(article: String, projectId: String): Result<VoteResult?> = withContext(Dispatchers.IO) {
        // A cache hit returns without any network call. A null success means the response carried
        // no articleId.
        reactions[article]?.let {
            return@withContext Result.success(it)
        }

        runCatching {
            userReactionApi.getVotes(project = projectId, articleId = article)
        }.mapCatching { response ->
            return@mapCatching createVoteResult(response)
        }.onFailure {
            // Rethrowing keeps coroutine cancellation propagating instead of being turned into a
            // failed Result and reported.
            if (it is CancellationException) throw it
            analytics.reportException(it)
        }

    }

    fun setUserReaction(article: String, projectId: String, request: VoteRequest ) {
        val current = reactions[article]

        // Requests that are not strictly newer than the cached entry are dropped with nothing
        // enqueued. For example, a cached timestamp of 200 rejects requests at 150 or 200 but
        // accepts one at 250.
        val isLatest = current != null && current.eventTimestamp >= request.eventTimestamp
        if(isLatest)
            return

        // The cache is written before enqueueing, so reads made while the upload is still pending
        // already see the new vote.
        reactions.put(article, VoteResult(request.vote, request.eventTimestamp))

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val config = ReactionsSyncWorker.Data(
            article = article,
            project = projectId,
            vote = request.vote?.toString(),
            timestamp = request.eventTimestamp
        )

        // No unique work name is used, so several pending syncs for the same article can coexist.
        val workRequest = OneTimeWorkRequestBuilder<ReactionsSyncWorker>()
            .setInputData(config.toWorkerData())
            .setConstraints(constraints)
            .build()

        workManager.enqueue(workRequest)
    }

    suspend fun reactionsBatch(
        items: List<InfinityItem>
    ): Result<Map<String, VoteResult?>> =
        withContext(Dispatchers.IO, ArticleReactionRepositoryImplReactionsBatchClosure2(items, this))


    suspend fun getFavorite(items: List<InfinityItem>): Result<Map<String, Favorite?>> = withContext(Dispatchers.IO) {
        // The whole cached list is returned whatever items are asked for, and only a null cache
        // triggers a fetch.
        this@ArticleReactionRepositoryImpl.favorites?.let {
            return@withContext Result.success(groupFavorites(it))
        }

        runCatching {
            userReactionApi.getFavoritesBatch(infinityItemsToIds(items))
        }.mapCatching { response ->
            val favorites = response.favorites?.map { it.toFavoriteResponse() }
            // An empty list is stored when the response has no favorites, so later calls use the
            // cache until setFavorite invalidates it.
            this@ArticleReactionRepositoryImpl.favorites = favorites?.toMutableList() ?: mutableListOf()
            return@mapCatching groupFavorites(favorites ?: listOf())
        }.onFailure {
            if (it is CancellationException) throw it
            analytics.reportException(it)
        }
    }

    suspend fun getFavorite(articleId: String): Result<Favorite?> =
        withContext(Dispatchers.IO, ArticleReactionRepositoryImplGetFavoriteClosure4(articleId, this))

    override suspend fun setFavorite(
        article: String,
        projectId: String,
        favorite: Boolean
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // The cache is cleared before the request, even if the request then fails, so the next
            // getFavorite refetches.
            invalidateFavoritesCache()
            // The client's wall-clock epoch milliseconds are sent as the event time.
            val timeInMillis = Clock.System.now().toEpochMilliseconds()
            userReactionApi.putFavorites(projectId, article, favorite, timeInMillis)
        }.onSuccess { favoritesUpdateFlow.value = favorite to article }
            .onFailure {
                if (it is CancellationException) throw it
                analytics.reportException(it)
            }

    }

    /**
     * The newer timestamp wins, and the cache is updated only when the server result wins. For
     * example, a cached entry at 300 beats a server result at 200, while a server result at 400
     * replaces it. A null server result returns the cached entry.
     */
    internal fun createVoteResult(response: VoteStatsDto): VoteResult? {
        val articleId = response.articleId ?: return null
        val currentReaction = reactions[articleId]
        val result = response.voteResult?.toVoteResult()

        if (currentReaction == null) {
            if(result != null)
                reactions.put(articleId, result)
            return result
        }
        if (result == null || currentReaction.eventTimestamp >= result.eventTimestamp) {
            return currentReaction
        }
        reactions.put(articleId, result)
        return result

    }

    internal fun infinityItemsToIds(items: List<InfinityItem>): List<String> {
        // Builds ids as "project/id", so project "p" with id "42" becomes "p/42".
        return items.map { it.project + "/" + it.id }
    }

    /**
     * When an article id appears more than once, the first entry's favorite is kept.
     */
    private fun groupFavorites(list: List<FavoriteResponse>) : Map<String, Favorite?> {
        return list
            .groupBy { it.articleId }
            .mapValues { it.value.map {item ->  item.favorite}.firstOrNull() }
    }

    private fun invalidateFavoritesCache() {
        favorites = null
    }

    private fun UserVoteDto.toVoteResult(): VoteResult = VoteResult(
        vote = if (vote == "yes") {
            Reaction.yes
        } else if (vote == "no") {
            Reaction.no
        } else {
            null
        },
        eventTimestamp = this.eventTimestampMs ?: 0L
    )

    /**
     * A missing isFavorite is read as false.
     */
    internal fun UserFavoriteResultDto.toFavorite() : Favorite = Favorite(isFavorite = this.isFavorite ?: false)

    /**
     * requireNotNull throws IllegalArgumentException on a missing articleId or favorite. Inside
     * getFavorite's mapCatching, this turns the whole batch into a failed Result.
     */
    internal fun FavoritesStatsItemDto.toFavoriteResponse() =
        FavoriteResponse(requireNotNull(articleId), requireNotNull(this.favorite).toFavorite())
}
