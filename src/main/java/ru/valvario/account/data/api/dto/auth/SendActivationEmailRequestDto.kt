/*
 * Request body carrying only the email, which may be null.
 */
package ru.valvario.account.data.api.dto.auth

data class SendActivationEmailRequestDto(
    val email: String?,
)
