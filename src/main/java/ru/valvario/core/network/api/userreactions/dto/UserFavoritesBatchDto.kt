package ru.valvario.core.network.api.userreactions.dto

import kotlinx.serialization.Serializable

/**
 * Пакет статистики избранного пользователя.
 *
 * Поле `favorites` обязательно в JSON, но может быть `null`.
 */
@Serializable
data class UserFavoritesBatchDto(
    val favorites: List<FavoritesStatsItemDto>?,
)
