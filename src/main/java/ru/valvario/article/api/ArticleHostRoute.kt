/*
 * Serializable root route that stores the news link and action as JSON strings and decodes them
 * through getters.
 */
package ru.valvario.article.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import ru.valvario.core.navigation.RootRoute
import ru.valvario.core.navigation.refactor.NewsLink

@Serializable
data class ArticleHostRoute(
    val newsLinkJson: String? = null,
    val actionJson: String? = null,
    val url: String? = null,
) : RootRoute {
    /**
     * Decoded anew on every read. A null string gives null, and malformed JSON makes the getter
     * throw.
     */
    val newsLink: NewsLink?
        get() = newsLinkJson?.let { Json.decodeFromString<NewsLink?>(it) }

    val action: ArticleAction?
        get() = actionJson?.let { Json.decodeFromString<ArticleAction?>(it) }
}
