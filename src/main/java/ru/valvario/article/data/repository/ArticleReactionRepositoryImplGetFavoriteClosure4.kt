/*
 * Suspend function object that resolves one article's favorite, first from the repository's
 * favorites cache and then from the batch favorites API, adding the fetched entry to the cache
 * when the cache exists.
 */
package ru.valvario.article.data.repository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

import ru.valvario.article.data.api.model.Favorite

internal class ArticleReactionRepositoryImplGetFavoriteClosure4(
    private val articleId: String,
    private val impl: ArticleReactionRepositoryImpl,
) : suspend (CoroutineScope) -> Result<Favorite?> {

    override suspend fun invoke(scope: CoroutineScope): Result<Favorite?> {
        // The cache compares only the text after the first slash, so "news/123" looks up "123",
        // and an id without a slash is used whole.
        val mmId = articleId.substringAfter('/')
        val favoriteFromCache = impl.favorites?.find { it.articleId == mmId }
        if (favoriteFromCache != null) {
            return Result.success(favoriteFromCache.favorite)
        }
        val result = runCatching {
            impl.userReactionApi.getFavoritesBatch(listOf(articleId))
        }.mapCatching { favoritesResponse ->
            impl.favorites?.let { cache -> requireNotNull(favoritesResponse.favorites).firstOrNull()?.let { cache.add(with(impl) { it.toFavoriteResponse() }) } }
            // A null favorites list fails through requireNotNull inside mapCatching, while an
            // empty list yields success(null).
            requireNotNull(favoritesResponse.favorites).firstOrNull()?.favorite?.let { with(impl) { it.toFavorite() } }
        }
        // cancellation must propagate, other failures are only reported
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // Other failures are reported to analytics and still returned as a failed Result.
        result.onFailure { impl.analytics.reportException(it) }
        return result
    }
}
