/*
 * Builds an ArticleHostRoute by JSON-encoding the link and action, leaving url null. A null
 * argument is encoded as the text null, which the route's getters decode back to null.
 */
package ru.valvario.article.api

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.valvario.core.navigation.refactor.NewsLink

fun ArticleHostRoute(
    newsLink: NewsLink? = null,
    action: ArticleAction? = null,
) = ArticleHostRoute(
    newsLinkJson = Json.encodeToString(newsLink),
    actionJson = Json.encodeToString<ArticleAction?>(action)
)
