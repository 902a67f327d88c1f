package ru.valvario.core.network.api.userreactions.dto

import kotlinx.serialization.Serializable

/**
 * Обогащённый список избранного пользователя.
 *
 * Поле `favorites` обязательно в JSON, но может быть `null`.
 */
@Serializable
internal data class UserFavoritesEnreachedDto(
    val favorites: List<UserFavoritesEnreachedItemDto>?,
)
