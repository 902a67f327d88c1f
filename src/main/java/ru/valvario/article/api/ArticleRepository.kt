/*
 * Resolves a URL into a CheckLinkModel, wrapping any failure in a Result.
 */
package ru.valvario.article.api

interface ArticleRepository {
    suspend fun getRbcProjectOnLink(url: String): Result<CheckLinkModel>
}
