package ru.valvario.account.data.api.dto.auth

/**
 * Request body of the email and password login.
 */
data class LoginRequestDto(
    val email: String?,
    val password: String?,
)
