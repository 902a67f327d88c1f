/*
 * Suspend function object that fetches votes for many InfinityItem entries in one batch call and
 * keys the results by article id.
 */
package ru.valvario.article.data.repository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

import ru.valvario.article.data.api.model.InfinityItem
import ru.valvario.article.data.model.VoteResult

internal class ArticleReactionRepositoryImplReactionsBatchClosure2(
    private val items: List<InfinityItem>,
    private val impl: ArticleReactionRepositoryImpl,
) : suspend (CoroutineScope) -> Result<Map<String, VoteResult?>> {

    override suspend fun invoke(scope: CoroutineScope): Result<Map<String, VoteResult?>> {
        // An empty list returns at once without any API call.
        if (items.isEmpty()) {
            return Result.success(emptyMap())
        }
        val result = runCatching {
            impl.userReactionApi.getVotesBatch(impl.infinityItemsToIds(items))
        }.mapCatching {
            // Null votes give an empty map, a vote without articleId fails the whole Result, and
            // for duplicate ids the last vote wins.
            it.votes?.associate { vote ->
                requireNotNull(vote.articleId) to impl.createVoteResult(vote)
            } ?: emptyMap()
        }
        // cancellation must propagate, other failures are only reported
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        result.onFailure { impl.analytics.reportException(it) }
        return result
    }
}
