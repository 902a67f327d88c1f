package ru.valvario.core.network.api.userreactions.dto

import kotlinx.serialization.Serializable

/**
 * Обогащённый список избранного пользователя.
 *
 * Поле `favorites` обязательно в JSON, но может быть `null`.
 */
@Serializable
data class UserFavoritesEnreachedDto(
    val favorites: List<UserFavoritesEnreachedItemDto>?,
)
