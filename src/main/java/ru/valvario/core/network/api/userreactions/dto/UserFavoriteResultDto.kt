package ru.valvario.core.network.api.userreactions.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Состояние статьи в избранном пользователя.
 */
@Serializable
data class UserFavoriteResultDto(
    @SerialName("is_favorite") val isFavorite: Boolean?,
)
