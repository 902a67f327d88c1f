/*
 * Serializable article actions, carried as JSON inside ArticleHostRoute.
 */
package ru.valvario.article.api

import kotlinx.serialization.Serializable

@Serializable
enum class ArticleAction {
    LIKE,
    DISLIKE,
    FAVORITE
}
