/*
 * Saves an article's favorite flag and exposes favorite updates as a StateFlow of Boolean-String
 * pairs.
 */
package ru.valvario.article.api

import kotlinx.coroutines.flow.StateFlow

interface ArticleReactionRepository {
    val favoritesUpdateFlow: StateFlow<Pair<Boolean, String>>

    suspend fun setFavorite(
        article: String,
        projectId: String,
        favorite: Boolean
    ): Result<Unit>
}
