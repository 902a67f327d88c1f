/*
 * Holds one article entry for favorites: its id, project, category and front URL are required,
 * while title, photo, timestamp, category nick and favorite flag are optional.
 */
package ru.valvario.articlelist.domain.model

import kotlin.time.Instant
import ru.valvario.articlelist.api.CategoryIconNick

data class FavoriteNews(
    val isFavorite: Boolean?,
    val articleId: String,
    val project: String,
    val category: String,
    val categoryNick: String?,
    val categoryIconNick: CategoryIconNick?,
    val frontUrl: String,
    val showInBrowser: Boolean,
    val timestamp: Instant?,
    val title: String?,
    val photoUrl: String?,
    val rbcServiceRequired: String?
)
