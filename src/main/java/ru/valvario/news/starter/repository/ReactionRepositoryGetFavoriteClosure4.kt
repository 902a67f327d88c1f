/*
 * Gets one article's favorite state from the reactions cache, or fetches it in a one-item batch
 * and caches it. Exceptions are reported and returned as a failure.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.CoroutineScope
import ru.valvario.article.data.api.model.Favorite

internal class ReactionRepositoryGetFavoriteClosure4(
    private val articleId: String,
    private val repository: ReactionRepository,
) : suspend (CoroutineScope) -> Result<Favorite?> {

    override suspend fun invoke(scope: CoroutineScope): Result<Favorite?> =
        try {
            // The cache uses the id after the first '/', so "news/123" gives "123" and an id
            // without '/' is used whole. The batch request still sends the full id.
            val pureId = articleId.substringAfter('/')

            var result: Favorite?
            val resultContains = repository.reactionsCache.favorites?.firstOrNull { it.articleId == pureId }
            if (resultContains != null) {
                result = repository.reactionsCache.favorites?.firstOrNull { it.articleId == pureId }?.favorite
            } else {
                val responseNews = repository.apiReactions.getFavoriteBatch(listOf(articleId))
                // An empty favorites list makes first() throw, and the catch turns that into a
                // failure.
                repository.reactionsCache.favorites += responseNews.favorites.first()
                result = responseNews.favorites.firstOrNull()?.favorite
            }
            Result.success(result)
        } catch (ex: Exception) {
            repository.rbcAnalytics.reportException(ex)
            Result.failure(ex)
        }
}
