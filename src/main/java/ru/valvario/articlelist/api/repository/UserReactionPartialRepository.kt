/*
 * Defines a suspending unfavorite call for an article within a project, which returns its outcome
 * as a Result.
 */
package ru.valvario.articlelist.api.repository

interface UserReactionPartialRepository {
    suspend fun unfavoriteArticle(
        article: String,
        projectId: String
    ): Result<Unit>
}
