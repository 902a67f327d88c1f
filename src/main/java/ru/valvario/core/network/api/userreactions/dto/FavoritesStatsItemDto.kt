package ru.valvario.core.network.api.userreactions.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Статистика избранного для одной статьи.
 */
@Serializable
data class FavoritesStatsItemDto(
    @SerialName("article_id") val articleId: String?,
    val favorite: UserFavoriteResultDto?,
)
