package ru.valvario.account.data.api.dto.auth

/**
 * Request body of the email registration: the password and its confirmation as typed.
 */
data class RegistrationRequestDto(
    val email: String?,
    val password: String?,
    val confirmPassword: String?,
)
