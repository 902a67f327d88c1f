/*
 * Declares votes and favorites for articles. Batch calls take InfinityItem lists and return maps
 * keyed by String, while single calls take an article and a project id. setUserReaction neither
 * suspends nor returns a result.
 */
package ru.valvario.news.starter.repository

import kotlinx.coroutines.flow.MutableStateFlow
import ru.valvario.news.starter.model.news.presentation.InfinityItem
import ru.valvario.article.data.api.model.Favorite
import ru.valvario.articlelist.data.api.dto.FavoriteNews
import ru.valvario.article.data.api.model.VoteRequest
import ru.valvario.article.data.api.model.VoteResult

interface IReactionRepository {
    suspend fun reactionsBatch(items: List<InfinityItem>): Result<Map<String, VoteResult?>>
    suspend fun getArticleVoteResult(article: String, projectId: String): Result<VoteResult?>
    fun setUserReaction(article: String, projectId: String, request: VoteRequest)
    suspend fun getFavorite(articleId: String): Result<Favorite?>
    /**
     * The map values here are non-null, unlike reactionsBatch, whose VoteResult values may be
     * null.
     */
    suspend fun getFavorite(items: List<InfinityItem>): Result<Map<String, Favorite>>
    suspend fun setFavorite(article: String, projectId: String, favorite: Boolean): Result<Unit>
    /**
     * Exposed as a MutableStateFlow, so any holder can both observe and push Boolean-and-String
     * pairs.
     */
    val favoritesUpdateFlow: MutableStateFlow<Pair<Boolean, String>>
    suspend fun getFavoritesNews(after: String? = null): Result<List<FavoriteNews>>
}
