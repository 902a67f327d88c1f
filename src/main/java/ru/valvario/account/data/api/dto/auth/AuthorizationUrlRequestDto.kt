package ru.valvario.account.data.api.dto.auth

/**
 * Request body naming the social provider (for example "vk") whose authorization URL is asked for.
 */
data class AuthorizationUrlRequestDto(
    val provider: String,
)
