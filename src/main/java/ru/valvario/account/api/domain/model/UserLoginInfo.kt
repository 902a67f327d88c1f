/*
 * Value pair of an optional email and a required session id, compared by value.
 */
package ru.valvario.account.api.domain.model

data class UserLoginInfo(
    val email: String?,
    val sessionId: String
)
